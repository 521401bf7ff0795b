/*
 * Wraps a CountDownTimer and passes each tick and the finish to the Protocol along with this
 * DSTimer, so one handler can serve several timers. Nothing runs until start is called.
 */
package com.telbero.app.lib;

import android.os.CountDownTimer;

/**
 * A countdown that reports each tick and its end to a Protocol; a repeating one starts over when
 * it ends.
 */
public class DSTimer {

    public interface Protocol {
        void didTick(DSTimer timer, long millisLeft);

        void didFinish(DSTimer timer);
    }

    private final CountDownTimer timer;

    public DSTimer(long millisInFuture, long countDownInterval, final boolean repeats, final Protocol protocol) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                protocol.didTick(DSTimer.this, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                protocol.didFinish(DSTimer.this);
                if (repeats) {
                    // Restarts after didFinish returns, with the original duration and interval.
                    start();
                }
            }
        };
    }

    public DSTimer start() {
        timer.start();
        // Returns this so construction and start can be chained.
        return this;
    }

    public void cancel() {
        timer.cancel();
    }
}
