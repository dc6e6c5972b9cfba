/*
 * Once the text-to-speech engine reports that it is ready, this listener copies the reader view's
 * pitch, speech rate and locale onto the activity's engine.
 */
package com.bit.obtano.reader.epub;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final BookViewActivity activity;

    public TtsInitListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        BookViewActivity activity = this.activity;
        // A status of -1 (TextToSpeech.ERROR) leaves the engine unconfigured.
        if (status != -1) {
            try {
                activity.textToSpeech.setPitch(activity.readerView.getTtsPitch());
                activity.textToSpeech.setSpeechRate(activity.readerView.getTTSSpeedRate());
                activity.textToSpeech.setLanguage(activity.readerView.getTTSLocale());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
