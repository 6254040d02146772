/*
 * Called after each checkbox tap with the checked count and the row total.
 */
package app.sip.incall;

/**
 * 列表在编辑状态下勾选变化的接收者（列表视图据此更新全选与删除栏）。
 */
public interface Callback {
    void onSelectionChanged(int selectedCount, int totalCount);
}
