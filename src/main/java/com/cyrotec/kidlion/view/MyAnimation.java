package com.cyrotec.kidlion.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * Turns a width x height view over like a page: one full turn about its vertical centre line, in
 * duration milliseconds at a steady rate. It starts as soon as it is set on a view.
 */
public class MyAnimation extends Animation {

    private final float centerX;
    private final float centerY;
    private final Camera camera = new Camera();

    public MyAnimation(int width, int height, int duration) {
        centerX = width / 2f;
        centerY = height / 2f;
        setDuration(duration);
        setInterpolator(new LinearInterpolator());
        setStartTime(START_ON_FIRST_FRAME);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(360f * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
