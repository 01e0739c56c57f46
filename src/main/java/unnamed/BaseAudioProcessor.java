/*
 * Base for audio processors that keeps the input and output formats and the output buffer for
 * subclasses. configure fixes the formats through onConfigure, and flush and reset clear the
 * output and end state before calling their hooks. Subclasses fill output through replaceBuffer,
 * and callers drain it with getOutput.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public boolean inputEnded;
    public ByteBuffer buffer;
    public AudioFormat inputAudioFormat;
    public AudioFormat pendingInputAudioFormat;
    public AudioFormat pendingOutputAudioFormat;
    public ByteBuffer output;
    public AudioFormat outputAudioFormat;

    public BaseAudioProcessor() {
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.output = byteBuffer;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = audioFormat;
        this.pendingInputAudioFormat = audioFormat;
        this.pendingOutputAudioFormat = audioFormat;
    }

    @Override // unnamed.AudioProcessor
    public final AudioFormat configure(AudioFormat audioFormat) throws UnhandledFormatException {
        this.inputAudioFormat = audioFormat;
        // The processor counts as inactive whenever onConfigure yields NOT_SET, and configure then
        // returns NOT_SET instead of the stored format.
        this.outputAudioFormat = onConfigure(audioFormat);
        if (isActive()) {
            return this.outputAudioFormat;
        }
        return AudioFormat.NOT_SET;
    }

    /**
     * Only encoding 2 is accepted and anything else throws. With encoding 2 and sampleRate -1 the
     * result is NOT_SET, so isActive turns false and configure returns NOT_SET.
     */
    public AudioFormat onConfigure(AudioFormat audioFormat) throws UnhandledFormatException {
        if (audioFormat.encoding != 2) {
            throw new UnhandledFormatException("Unhandled input format:", audioFormat);
        }
        if (audioFormat.sampleRate == -1) {
            return AudioFormat.NOT_SET;
        }
        return audioFormat;
    }

    @Override // unnamed.AudioProcessor
    public boolean isActive() {
        return this.outputAudioFormat != AudioFormat.NOT_SET;
    }

    @Override // unnamed.AudioProcessor
    public final void flush(FlushInfo flushInfo) {
        this.output = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        // Flush copies the current formats into the pending fields, while configure itself never
        // touches them.
        this.pendingInputAudioFormat = this.inputAudioFormat;
        this.pendingOutputAudioFormat = this.outputAudioFormat;
        onFlush();
    }

    @Override // unnamed.AudioProcessor
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    @Override // unnamed.AudioProcessor
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.output;
        // Handing out output swaps in EMPTY_BUFFER, so a second call returns the empty buffer
        // until a subclass writes again.
        this.output = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override // unnamed.AudioProcessor
    public boolean isEnded() {
        // Both conditions are needed: after queueEndOfStream, the processor reports ended only
        // once getOutput has drained any remaining output.
        return this.inputEnded && this.output == AudioProcessor.EMPTY_BUFFER;
    }

    @Override // unnamed.AudioProcessor
    public final void reset() {
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.output = byteBuffer;
        this.inputEnded = false;
        this.buffer = byteBuffer;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = audioFormat;
        this.pendingInputAudioFormat = audioFormat;
        this.pendingOutputAudioFormat = audioFormat;
        onReset();
    }

    /**
     * The internal buffer is reused whenever its capacity is at least i, and is otherwise replaced
     * by a direct native-order buffer. Because output points at this same buffer, a caller must
     * consume getOutput's result before the next replaceBuffer overwrites it.
     */
    public final ByteBuffer replaceBuffer(int i) {
        if (this.buffer.capacity() < i) {
            this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            // clear resets position to 0 and limit to capacity, which can be larger than i.
            this.buffer.clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.output = byteBuffer;
        return byteBuffer;
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }
}
