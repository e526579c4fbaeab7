/*
 * Forwards each MediaCodec frame-rendered callback to a PopupRenderHost. The target is cast to
 * ViewRenderTarget when kind is 0 and to RenderTarget otherwise, and is then null-checked. The
 * frame's time is then either queued on the host's Handler or passed straight to host.renderFrame,
 * depending on MainHandlerHolder.sdkVersion.
 */
package app.media;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;

import app.decode3.MainHandlerHolder;
import app.task.PopupRenderHost;
import codec.ViewRenderTarget;
import com.app.main.RenderTarget;

//弹窗视频帧渲染监听器
public final class PopupFrameRenderListener implements android.media.MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final RenderCallback target;
    public final PopupRenderHost host;

    public PopupFrameRenderListener(RenderCallback target, PopupRenderHost host,int kind) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long timeUs, long nanoTime) {
        // A target of the wrong class for kind throws ClassCastException, and a null target or
        // host throws NullPointerException.
        switch (kind) {
            case 0:
                ViewRenderTarget renderTarget = (ViewRenderTarget) target;
                Objects.requireNonNull(renderTarget);
                Objects.requireNonNull(host);
                if (MainHandlerHolder.sdkVersion < 30) {
                    Handler handler = host.handler;
                    // A Message carries only int args, so timeUs is split: arg1 holds the upper 32
                    // bits and arg2 the lower, e.g. 0x100000002 gives 1 and 2.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (timeUs >> 32), (int) timeUs));
                } else {
                    host.renderFrame(timeUs);
                }

                break;
            default:
                RenderTarget hybridRenderTarget = (RenderTarget) target;

                Objects.requireNonNull(hybridRenderTarget);
                Objects.requireNonNull(host);
                if (MainHandlerHolder.sdkVersion < 30) {
                    Handler handler = host.handler;
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (timeUs >> 32), (int) timeUs));
                }
                else {
                    host.renderFrame(timeUs);
                }
                break;
        }
    }
}
