/*
 * Stand-in for the particle smash animation library (com.fadai.particlesmasher), which Maven
 * Central does not serve. start() hides the view and ends on the view's next message.
 */
package com.fadai.particlesmasher;

import android.view.View;

public class SmashAnimator {
    private final View view;
    private OnAnimatorListener listener;

    SmashAnimator(View view) {
        this.view = view;
    }

    public SmashAnimator addAnimatorListener(OnAnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (listener != null) {
            listener.onAnimatorStart();
        }
        view.setVisibility(View.INVISIBLE);
        view.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAnimatorEnd();
                }
            }
        });
    }

    public static abstract class OnAnimatorListener {
        public void onAnimatorStart() {
        }

        public void onAnimatorEnd() {
        }
    }
}
