package app.meeting.ui;

import java.util.List;

import app.conf2.e0;
import app.conf2.s;
import app.conf2.x;
import app.conf2.y;

public abstract class EmptyMeetingEventListener implements e0 {
    @Override
    public void a(s.a_2 status) {

    }

    @Override
    public void a(int result) {

    }

    @Override
    public void a(int participantsId, int reason) {

    }

    @Override
    public void a(long participantsId, boolean isSpotlighted) {

    }

    @Override
    public void a(List<Long> idList) {

    }

    @Override
    public void b(List<Long> idList) {

    }

    @Override
    public void a(y invitationEvent) {

    }

    @Override
    public void a(x status) {

    }

    @Override
    public void a(boolean bInWebinarAttendeeList) {

    }

    @Override
    public void a(boolean isStartingShareInBOMeeting, boolean isStartingShareInAdvancedSharing, y actionHandler) {

    }

    @Override
    public void a(boolean isLockShare, boolean canAnnotate, boolean canSaveAnno) {

    }

    @Override
    public void b(boolean isStarted) {

    }

    @Override
    public void a(byte[] url) {

    }

    @Override
    public void b(y invitationEvent) {

    }

    @Override
    public void a() {

    }

    @Override
    public void c(int result) {

    }

    @Override
    public void d(int result) {

    }

    @Override
    public void c(long id) {

    }

    @Override
    public void d(long id) {

    }

    @Override
    public void e(long id) {

    }

    @Override
    public void f(long id) {

    }

    @Override
    public void g(long id) {

    }

    @Override
    public void h(long id) {

    }

    @Override
    public void i(long id) {

    }

    @Override
    public void j(long id) {

    }

    @Override
    public void k(long id) {

    }

    @Override
    public void l(long id) {

    }

    @Override
    public void m(long id) {

    }

    @Override
    public void n(long id) {

    }

    @Override
    public void o(long id) {

    }
}
