/*
 * Watches layout passes of a window. When the measured keyboard height differs from the value kept
 * in a shared one-element array, it tells the held popup. A zero height then posts a move-down
 * task. Any other height is recorded in PopupConfig with a state task posted, except for a showing
 * PartShadowPopupView.
 */
package app.popup;

import android.view.ViewTreeObserver;
import android.view.Window;

import app.status.PopupStatus;
import com.app.main.PopupStateTask;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.MoveDownTask;
import com.lxj.xpopup.core.PopupHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

//键盘高度观察者
public final class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    public final int[] lastHeight;
    public final PopupHolder popupHolder;

    public KeyboardHeightObserver(Window window, int[] lastHeight, PopupHolder popupHolder) {
        this.window = window;
        this.lastHeight = lastHeight;
        this.popupHolder = popupHolder;
    }

    @Override
    public final void onGlobalLayout() {
        int keyboardHeight = KeyboardHeightUtils.getKeyboardHeight(this.window);
        if (lastHeight[0] != keyboardHeight) {
            BasePopupView popup = popupHolder.popup;
            popup.onKeyboardHeightChange(keyboardHeight);
            if (keyboardHeight == 0) {
                popup.post(new MoveDownTask(1, popupHolder));
                popup.hasMoveUp = false;
            } else if ((popup instanceof PartShadowPopupView) && popup.popupStatus == PopupStatus.Showing) {
            } else {
                PopupConfig.keyboardHeight = keyboardHeight;
                popup.post(new PopupStateTask(22, popup));
                popup.hasMoveUp = true;
            }
            // Storing the height makes later passes with the same height do nothing.
            lastHeight[0] = keyboardHeight;
        }
    }
}
