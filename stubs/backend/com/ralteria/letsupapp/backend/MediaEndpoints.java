// Part of the backend stand-in (see Backend.java), for Wani audio: the audio files the seed
// names ("/media/x.wav"), so the app's ExoPlayer has a real file to play. Each is made from its path.
package com.ralteria.letsupapp.backend;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class MediaEndpoints {
    private MediaEndpoints() { }

    static final int RATE = 8000;
    static final int SECONDS = 30;

    /** A mono 16-bit PCM WAV of SECONDS seconds: a tone whose pitch (200-800 Hz) is taken from the path. */
    static byte[] wav(String path) {
        int samples = RATE * SECONDS;
        double hz = 200 + Math.floorMod(path.hashCode(), 600);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / RATE)));
        return b.array();
    }
}
