/*
 * A lazily created singleton that holds result strings; reset empties them.
 */
package app.sip.line;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路操作结果列表；接听共享线路来电前清空。
 */
public class ResultListAdapter {
    public static ResultListAdapter instance;

    public final List<String> results = new ArrayList<>();

    public static ResultListAdapter getInstance() {
        // Creation is locked on the class, so threads that race on first use share one instance.
        synchronized (ResultListAdapter.class) {
            if (instance == null) {
                instance = new ResultListAdapter();
            }
            return instance;
        }
    }

    public void reset() {
        results.clear();
    }
}
