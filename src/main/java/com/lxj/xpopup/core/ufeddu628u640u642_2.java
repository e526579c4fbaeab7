package com.lxj.xpopup.core;

/**
 * The closing path: moves the held popup back down.
 */
public final class ufeddu628u640u642_2 implements Runnable {
    public final int kind;
    public final u641u645u636ufe9d_2 holder;

    public ufeddu628u640u642_2(int kind, u641u645u636ufe9d_2 holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.ﺯﺵتﻝ.setTranslationY(0f);
    }
}
