package com.torravio.android.adserver.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Decodes an animated GIF banner into frames for GifDecoderView, on top of Glide's GIF decoder.
 */
public class GifDecoder {

    public static final int STATUS_OK = com.bumptech.glide.gifdecoder.GifDecoder.STATUS_OK;
    public static final int STATUS_FORMAT_ERROR = com.bumptech.glide.gifdecoder.GifDecoder.STATUS_FORMAT_ERROR;

    public int width;
    public int height;

    private StandardGifDecoder decoder;
    private GifHeader header;

    /**
     * Reads the whole stream; returns STATUS_OK, or STATUS_FORMAT_ERROR when it is no GIF.
     */
    public int read(InputStream is) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            for (int n; (n = is.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            byte[] data = out.toByteArray();
            header = new GifHeaderParser().setData(data).parseHeader();
            if (header.getStatus() != STATUS_OK || header.getNumFrames() <= 0) {
                return STATUS_FORMAT_ERROR;
            }
            decoder = new StandardGifDecoder(new BitmapProvider(), header, ByteBuffer.wrap(data));
            width = header.getWidth();
            height = header.getHeight();
            return STATUS_OK;
        } catch (Exception e) {
            return STATUS_FORMAT_ERROR;
        }
    }

    public int getFrameCount() {
        return decoder == null ? 0 : decoder.getFrameCount();
    }

    /**
     * The GIF's own repeat count: 0 repeats for ever, -1 (no count given) plays once.
     */
    public int getLoopCount() {
        return decoder == null ? -1 : decoder.getNetscapeLoopCount();
    }

    /**
     * Delay of frame n in milliseconds.
     */
    public int getDelay(int n) {
        return decoder.getDelay(n);
    }

    /**
     * Frame n; frames are drawn one on another, so they are asked for in order.
     */
    public Bitmap getFrame(int n) {
        if (decoder.getCurrentFrameIndex() >= n) {
            decoder.resetFrameIndex();
        }
        while (decoder.getCurrentFrameIndex() < n) {
            decoder.advance();
        }
        return decoder.getNextFrame();
    }

    private static class BitmapProvider implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {

        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
