/*
 * Counts down the wait before a login code can be requested again, writing into
 * GenerateLoginCodeFragment's binding. Each tick shows the remaining time as minutes and seconds.
 * On finish it hides the hint and timer text and re-enables the resend button with a black
 * background. The countdown begins only when start() is called on the instance.
 */
package com.bit.obtano.ui.fragment;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Locale;

public final class CodeResendTimer extends CountDownTimer {

    /**
     * Fragment whose binding is written on every tick and on finish; its binding must stay
     * non-null while the timer runs, or the callbacks throw.
     */
    public final GenerateLoginCodeFragment fragment;

    public CodeResendTimer(GenerateLoginCodeFragment generateLoginCodeFragment) {

        // Runs for 301000 ms in total, with a callback every 1000 ms.
        super(301000, 1000);
        this.fragment = generateLoginCodeFragment;
    }

    @Override
    public final void onFinish() {

        // setVisibility(8) is View.GONE, so the hint and the countdown text disappear, and the
        // resend button becomes clickable again.
        GenerateLoginCodeFragment generateLoginCodeFragment = this.fragment;
        ((TextView) generateLoginCodeFragment.binding.codeHint).setVisibility(8);
        ((TextView) generateLoginCodeFragment.binding.codeHint).setVisibility(8);
        ((TextView) generateLoginCodeFragment.binding.resendTimer).setVisibility(8);
        ((AppCompatButton) generateLoginCodeFragment.binding.resendButton).setEnabled(true);
        ((AppCompatButton) generateLoginCodeFragment.binding.resendButton).setBackgroundColor(generateLoginCodeFragment.getResources().getColor(android.R.color.black));
    }

    @Override
    public final void onTick(long j) {

        GenerateLoginCodeFragment generateLoginCodeFragment = this.fragment;
        ((TextView) generateLoginCodeFragment.binding.resendTimer).setVisibility(0);
        // Converts to whole seconds by truncation. For example, j = 125400 gives j2 = 125, which
        // is shown as 2:05 (125/60 = 2 and 125%60 = 5, padded to two digits).
        long j2 = j / 1000;
        ((TextView) generateLoginCodeFragment.binding.resendTimer).setText(String.format(Locale.getDefault(), "Get code again in: %d:%02d", Long.valueOf(j2 / 60), Long.valueOf(j2 % 60)));
    }
}
