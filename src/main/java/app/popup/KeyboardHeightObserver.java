package app.popup;

import android.view.ViewTreeObserver;
import android.view.Window;

import app.status.PopupStatus;
import com.app.main.PopupStateTask;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.u641u645u636ufe9d_2;
import com.lxj.xpopup.impl.PartShadowPopupView;

//键盘高度观察者
public final class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    /**
     * Holds one value in slot 0 so the last seen height carries over between layout passes.
     */
    public final int[] lastHeight;
    public final u641u645u636ufe9d_2 popupCallback;

    public KeyboardHeightObserver(Window window, int[] iArr, u641u645u636ufe9d_2 popupContracts) {
        this.window = window;
        this.lastHeight = iArr;
        this.popupCallback = popupContracts;
    }

    @Override
    public final void onGlobalLayout() {
        int keyboardHeight = KeyboardHeightUtils.getKeyboardHeight(this.window);
        int[] iArr = this.lastHeight;
        // Only a change in height is handled, so repeated layout passes at a steady height do
        // nothing.
        if (iArr[0] != keyboardHeight) {
            u641u645u636ufe9d_2 popupContracts = this.popupCallback;
            BasePopupView popupContracts2 = popupContracts.ﺯﺵتﻝ;
            popupContracts2.onKeyboardHeightChange(keyboardHeight);
            // A height of zero takes the closing path, which clears hasMoveUp.
            if (keyboardHeight == 0) {
                popupContracts2.post(new com.lxj.xpopup.core.ufeddu628u640u642_2(1, popupContracts));
                popupContracts2.hasMoveUp = false;
            } else if ((popupContracts2 instanceof PartShadowPopupView) && popupContracts2.popupStatus == PopupStatus.Showing) {
            } else {
                // A part-shadow popup still showing is left in place. Otherwise the height is
                // stored and hasMoveUp is set.
                PopupConfig.keyboardHeight = keyboardHeight;
                popupContracts2.post(new PopupStateTask(22, popupContracts2));
                popupContracts2.hasMoveUp = true;
            }
            // Stored in every changed case, including the part-shadow one, so the same height is
            // not handled twice.
            iArr[0] = keyboardHeight;
        }
    }
}
