// Stand-in for Minecraft: keeps the vertical translation.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {

    private final Deque<Double> saved = new ArrayDeque<>();
    private double translationY;

    /**
     * Ignores x and z; Minecraft's version moves along all three axes.
     */
    public void func_227861_a_(double x, double y, double z) {
        translationY += y;
    }

    public void func_227860_a_() {
        saved.push(translationY);
    }

    public void func_227865_b_() {
        translationY = saved.pop();
    }

    public double getTranslationY() {
        return translationY;
    }
}
