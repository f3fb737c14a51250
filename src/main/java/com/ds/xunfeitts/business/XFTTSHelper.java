/*
 * Splits text into sentences and gives them to the TextToSpeech engine one at a time, each under
 * an utterance id equal to its index. Engine callbacks come on other threads and are posted to the
 * main handler. onSentenceDone moves index on only when the finished id is the current sentence
 * and the state is still playing, so callbacks that arrive after pause or stop do not advance
 * playback. Pause keeps index, so resume re-speaks that sentence from its beginning.
 */
package com.ds.xunfeitts.business;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads text aloud through Android's TextToSpeech, sentence by sentence, so it can pause at a
 * sentence and resume from it. Play states: XFSPEAKSTATE_IDLE, XFSPEAKSTATE_PLAYING,
 * XFSPEAKSTATE_PAUSE. Listeners are called on the main thread.
 */
public class XFTTSHelper {
    public static final String STATE_IDLE = "XFSPEAKSTATE_IDLE";
    public static final String STATE_PLAYING = "XFSPEAKSTATE_PLAYING";
    public static final String STATE_PAUSE = "XFSPEAKSTATE_PAUSE";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextToSpeech tts;
    private XFSpeackListener speackListener;
    private final List<String> sentences = new ArrayList<>();
    private int index;
    private String playState = STATE_IDLE;
    private String voicerName = "默认";

    public XFTTSHelper(Context context, XFInitListener initListener) {
        this.context = context;
        // The init result is posted to the main thread. On success the listener also gets
        // getCurrentVoicerName(), which is the initial label until a voice is picked from the
        // dialog.
        tts = new TextToSpeech(context.getApplicationContext(), status -> main.post(() -> {
            if (status == TextToSpeech.SUCCESS) {
                initListener.onSuccessed();
                initListener.onDefaultVoicer(getCurrentVoicerName());
            } else {
                initListener.onFailed();
            }
        }));
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                main.post(() -> onSentenceDone(utteranceId));
            }

            @Override
            public void onError(String utteranceId) {
                main.post(() -> {
                    // An error for a sentence other than the current one, or one that arrives
                    // while paused or stopped, is ignored.
                    if (STATE_PLAYING.equals(playState) && String.valueOf(index).equals(utteranceId)) {
                        failed();
                    }
                });
            }
        });
    }

    public void setXfSpeackListener(XFSpeackListener listener) {
        this.speackListener = listener;
    }

    public String getPlayState() {
        return playState;
    }

    /** Reads text from its start. */
    public void startSpeaking(String text) {
        sentences.clear();
        // The lookbehind splits after each full-width or ASCII sentence end, semicolon or newline
        // and keeps the mark with its sentence. For example, "Hi! Ok? Go" gives "Hi!", "Ok?" and
        // "Go" after trimming; blank pieces are dropped.
        for (String sentence : text.split("(?<=[。！？!?；;\\n])")) {
            if (!sentence.trim().isEmpty()) {
                sentences.add(sentence.trim());
            }
        }
        // Empty or blank text leaves no sentences, so speakCurrent reports onCompleted right after
        // onSpeakBegin.
        index = 0;
        playState = STATE_PLAYING;
        if (speackListener != null) {
            speackListener.onSpeakBegin();
        }
        speakCurrent();
    }

    public void pauseSpeaking() {
        if (STATE_PLAYING.equals(playState)) {
            playState = STATE_PAUSE;
            // stop() flushes the current utterance; index is kept so resume starts that sentence
            // again.
            tts.stop();
            if (speackListener != null) {
                speackListener.onSpeakPaused();
            }
        }
    }

    /** Goes on from the sentence that was paused. */
    public void resumeSpeaking() {
        if (STATE_PAUSE.equals(playState)) {
            playState = STATE_PLAYING;
            if (speackListener != null) {
                speackListener.onSpeakResumed();
            }
            speakCurrent();
        }
    }

    public void stopSpeaking() {
        if (!STATE_IDLE.equals(playState)) {
            playState = STATE_IDLE;
            tts.stop();
            if (speackListener != null) {
                speackListener.onCompleted();
            }
        }
    }

    /**
     * No listener is told. After shutdown this engine instance cannot speak again, so a new helper
     * is needed.
     */
    public void destory() {
        playState = STATE_IDLE;
        tts.shutdown();
    }

    public String getCurrentVoicerName() {
        return voicerName;
    }

    /** Lists the engine's voices; the one picked reads from then on. */
    public void showVoicerListDialog(XFVoicerListener listener) {
        // getVoices() may return null; an empty list is used then, and the dialog shows no items.
        final List<Voice> voices = tts.getVoices() == null ? new ArrayList<>() : new ArrayList<>(tts.getVoices());
        String[] names = new String[voices.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = voices.get(i).getName();
        }
        new AlertDialog.Builder(context).setTitle("选择发音人").setItems(names, (dialog, which) -> {
            // The picked voice applies to speak() calls made after this.
            tts.setVoice(voices.get(which));
            voicerName = names[which];
            listener.onChangeSussced(voicerName);
        }).show();
    }

    private void speakCurrent() {
        if (index >= sentences.size()) {
            playState = STATE_IDLE;
            if (speackListener != null) {
                speackListener.onCompleted();
            }
        } else if (tts.speak(sentences.get(index), TextToSpeech.QUEUE_FLUSH, null, String.valueOf(index)) != TextToSpeech.SUCCESS) {
            failed();
        }
    }

    private void onSentenceDone(String utteranceId) {
        // Advancing past the last sentence makes index equal sentences.size(), which speakCurrent
        // turns into onCompleted.
        if (STATE_PLAYING.equals(playState) && String.valueOf(index).equals(utteranceId)) {
            index++;
            speakCurrent();
        }
    }

    private void failed() {
        playState = STATE_IDLE;
        if (speackListener != null) {
            speackListener.onSpeackFailed();
        }
    }

    public interface XFInitListener {
        void onSuccessed();

        void onFailed();

        void onDefaultVoicer(String voicerName);
    }

    public interface XFSpeackListener {
        void onSpeakBegin();

        void onSpeakPaused();

        void onSpeakResumed();

        void onCompleted();

        void onSpeackFailed();
    }

    public interface XFVoicerListener {
        void onChangeSussced(String voicerName);
    }
}
