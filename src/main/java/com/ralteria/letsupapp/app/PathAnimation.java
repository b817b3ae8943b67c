/*
 * An Animation that moves a view along a Path, translating it to the point reached after the
 * interpolated fraction of the path's length.
 */
package com.ralteria.letsupapp.app;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class PathAnimation extends Animation {
    private PathMeasure measure;
    private float[] pos = new float[2];

    public PathAnimation(Path path) {
        measure = new PathMeasure(path, false);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // For a path 200 long at time 0.25, the view sits 50 along it. No tangent is needed, so
        // null is passed.
        measure.getPosTan(measure.getLength() * interpolatedTime, pos, null);
        Matrix matrix = t.getMatrix();
        matrix.setTranslate(pos[0], pos[1]);
    }
}
