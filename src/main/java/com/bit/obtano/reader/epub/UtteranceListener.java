/*
 * Follows the progress of one text-to-speech utterance tied to a single reader utterance object.
 * When it finishes, the reader view is told that synthesis to file is done for that utterance;
 * start and error are only logged.
 */
package com.bit.obtano.reader.epub;

import android.speech.tts.UtteranceProgressListener;

import com.skytree.epub.SkyUtterance;

import util.ViewInflater;

public final class UtteranceListener extends UtteranceProgressListener {
    public final BookViewActivity activity;
    public final SkyUtterance utterance;

    public UtteranceListener(BookViewActivity activity, SkyUtterance utterance) {
        this.activity = activity;
        this.utterance = utterance;
    }

    @Override
    public void onDone(String utteranceId) {
        // Reports the utterance object held by this listener, not the id passed in.
        this.activity.readerView.reportSynthesisToFileFinished(this.utterance);
    }

    @Override
    public void onError(String utteranceId) {
        String message = ViewInflater.concat("utterance Error: ", utteranceId);
        BookViewActivity.log(message);
    }

    @Override
    public void onStart(String utteranceId) {
        String message = ViewInflater.concat("utterance Start: ", utteranceId);
        BookViewActivity.log(message);
    }
}
