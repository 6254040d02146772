package app.meeting.ui;

import app.conf2.w;

/**
 * Gives every w method an empty body, so subclasses override only what they need.
 */
public abstract class EmptyConfListener implements w {
    public void a(q.a.d.a_2 value) {

    }

    public void a() {

    }

    public void b() {

    }

    public void c() {

    }

    public void d() {

    }

    public void a(q.a.d.d_2 value) {

    }

    public void e() {

    }

    public void a(q.a.d.c_2 value) {

    }

    public void a(q.a.d.b_2 value) {

    }
}
