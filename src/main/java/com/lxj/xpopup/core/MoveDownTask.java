/*
 * When run, resets the held popup's vertical translation to 0, so any upward shift applied to the
 * popup is undone. The task holds its popup through a PopupHolder.
 */
package com.lxj.xpopup.core;

/**
 * The closing path: moves the held popup back down.
 */
public final class MoveDownTask implements Runnable {
    public final int kind;
    public final PopupHolder holder;

    public MoveDownTask(int kind, PopupHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.popup.setTranslationY(0f);
    }
}
