/*
 * Stand-in for the particle smash animation library (com.fadai.particlesmasher), which Maven
 * Central does not serve. No particles are drawn: the view is hidden and the listener told.
 */
package com.fadai.particlesmasher;

import android.app.Activity;
import android.view.View;

public class ParticleSmasher {

    public ParticleSmasher(Activity activity) {
    }

    public SmashAnimator with(View view) {
        return new SmashAnimator(view);
    }

    public void reShowView(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
