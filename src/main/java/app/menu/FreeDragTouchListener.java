/*
 * Lets the user drag a view that hangs from host.ropeLeft and, on release, either sets both
 * swaying or opens the shop. ACTION_MOVE shifts the view by the finger's raw-coordinate change
 * since the previous event, tilts the rope about its top-left corner by -dx/30 degrees and moves
 * it down by dy. On ACTION_UP, a drag past 15 px or a rapid click starts a thread that posts
 * message 104 to host.countdownHandler every 20 ms while host.swayingSecond stays true. Setting
 * that flag false on ACTION_DOWN ends any earlier thread.
 */
package app.menu;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

public class FreeDragTouchListener implements View.OnTouchListener {
    public final GameFragment host;
    /**
     * Raw screen coordinates of the previous event, written after ACTION_DOWN and ACTION_MOVE and
     * read by the next ACTION_MOVE.
     */
    public int lastX, lastY;

    public FreeDragTouchListener(GameFragment gameFragment) {
        this.host = gameFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final float speedX, speedY;
        final float speedRot;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setScaleX(0.92f); // 设置图标变小
                view.setScaleY(0.92f);

                host.swayingSecond = false;
                break;
            case MotionEvent.ACTION_UP:
                view.setScaleX(1f); // 松手后恢复原始大小
                view.setScaleY(1f);

                float totalDeltaX = Math.abs(view.getTranslationX());
                float totalDeltaY = Math.abs(view.getTranslationY());

                // Example: a release at translation (20, -4) sways because 20 > 15; a release at
                // (6, 9) with no rapid click counts as a tap.
                if (totalDeltaX > 15 || totalDeltaY > 15 || GameFragment.isRapidClick(host)) {
                    host.swayingSecond = true;
                    // Each speed is a tenth of the displacement at release, e.g. translation -40
                    // gives speedX 4. The speeds are fixed for the thread's life.
                    speedX = Math.abs(view.getTranslationX()/10f);
                    speedY = Math.abs(view.getTranslationY()/10f);
                    speedRot = Math.abs(host.ropeLeft.getRotation()/10f);



                    // 创建并启动一个新线程
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The handler receives view, rope and the three speeds in that order,
                            // each tick.
                            while (host.swayingSecond) {
                                Object[] messageObject = new Object[]{view, host.ropeLeft, speedX, speedY, speedRot};
                                Message message = new Message();
                                message.what = 104;
                                message.obj = messageObject;
                                host.countdownHandler.sendMessage(message);

                                try {
                                    // 暂停20毫秒
                                    Thread.sleep(20);
                                } catch (InterruptedException e) {
                                    // 忽略中断
                                }
                            }
                        }
                    }).start();
                    // Returning here skips the lastX/lastY update at the end.
                    return true;
                } else {
                    host.activity.playClickSound();
                    GameFragment.showShopDialog(host);

                    // 如果没有移动到阈值，将视图重置到原始位置
                    view.setTranslationX(0);
                    // A tap returns the view and rope to rest after the shop dialog is opened.
                    view.setTranslationY(0);
                    host.ropeLeft.setTranslationY(0);
                    host.ropeLeft.setRotation(0);

                    return true;
                }
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getRawX();
                int currentY = (int) event.getRawY();

                // Example: lastX 100 and rawX 130 give dx 30, which moves the view 30 px right and
                // turns the rope by -1 degree.
                int dx = currentX - lastX; // 计算X轴的移动距离
                int dy = currentY - lastY; // 计算Y轴的移动距离

                float newTranslationX = view.getTranslationX() + dx;
                float newTranslationY = view.getTranslationY() + dy;

                view.setTranslationX(newTranslationX);
                view.setTranslationY(newTranslationY);

                float ropeAngle = -dx / 30f;

                // 使 ropeLeft 绕顶部旋转
                host.ropeLeft.setPivotX(0);
                host.ropeLeft.setPivotY(0);
                host.ropeLeft.setRotation(host.ropeLeft.getRotation() + ropeAngle);

                // ropeLeft 随拖动在Y轴上移动
                host.ropeLeft.setTranslationY(host.ropeLeft.getTranslationY() + dy);
                host.ropeLeft.getRotation();
                host.ropeLeft.getRotation();

                break;
            default:
                // Other actions, ACTION_CANCEL included, return without updating lastX and lastY.
                return true;
        }
        // 更新lastX和lastY为当前的触摸坐标
        lastX = (int) event.getRawX();
        lastY = (int) event.getRawY();

        // 返回true表示事件已处理
        return true;
    }
}
