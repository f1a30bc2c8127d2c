/*
 * Returns the device's largest texture dimension and caches it in a static field after the first
 * successful query. On API 17 and up it uses EGL14 with an OpenGL ES 2 context. Older releases use
 * the EGL10 API with an ES 1 context. Both paths run the same steps: display, config, pbuffer,
 * context, make current, read, tear down.
 */
package com.ixlerel.dev360692.app611497;

import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Build;

import javax.microedition.khronos.egl.EGL10;

/*
 * Queries GL_MAX_TEXTURE_SIZE through a temporary offscreen EGL context.
 */
public final class MaxTextureSize {
    /**
     * Zero means not known yet. A failure leaves it at zero, so a later call repeats the whole EGL
     * query.
     */
    private static int cachedMaxTextureSize = 0;

    public static int getMaxTextureSize() {
        if (cachedMaxTextureSize == 0) {
            try {
                // EGL14 exists from JELLY_BEAN_MR1, so older releases take the EGL10 branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                {
                    EGLDisplay dpy;
                    dpy = android.opengl.EGL14.eglGetDisplay(android.opengl.EGL14.EGL_DEFAULT_DISPLAY);
                    if (dpy == android.opengl.EGL14.EGL_NO_DISPLAY) {
                        throw new RuntimeException("eglGetDisplay failed");
                    }

                    int[] vers = new int[2];
                    // The major version goes to vers[0] and the minor to vers[1]; neither is used
                    // afterwards.
                    if (!android.opengl.EGL14.eglInitialize(dpy, vers, 0, vers, 1)) {
                        throw new RuntimeException("eglInitialize failed");
                    }

                    // Key/value pairs ended by EGL_NONE. They ask for an RGB, level-0,
                    // ES2-renderable config that supports pbuffers, since no window is involved.
                    int[] configAttrs = {
                            android.opengl.EGL14.EGL_COLOR_BUFFER_TYPE, android.opengl.EGL14.EGL_RGB_BUFFER,
                            android.opengl.EGL14.EGL_LEVEL, 0,
                            android.opengl.EGL14.EGL_RENDERABLE_TYPE,
                            android.opengl.EGL14.EGL_OPENGL_ES2_BIT,
                            android.opengl.EGL14.EGL_SURFACE_TYPE,
                            android.opengl.EGL14.EGL_PBUFFER_BIT,
                            android.opengl.EGL14.EGL_NONE};

                    EGLConfig[] configs = new EGLConfig[1];
                    int[] numConfigs = new int[1];
                    // At most one config is written. numConfigs holds how many were returned, so 0
                    // means no match.
                    android.opengl.EGL14.eglChooseConfig(dpy, configAttrs, 0, configs, 0, configs.length,
                            numConfigs, 0);
                    if (numConfigs[0] == 0) {
                        throw new RuntimeException("chooseConfig failed");
                    }
                    EGLConfig config = configs[0];

                    // A 4x4 pbuffer exists only so a context can be made current;
                    // GL_MAX_TEXTURE_SIZE does not depend on the surface size.
                    int[] surfAttrs = {android.opengl.EGL14.EGL_WIDTH, 4, android.opengl.EGL14.EGL_HEIGHT, 4,
                            android.opengl.EGL14.EGL_NONE};
                    EGLSurface surf = android.opengl.EGL14.eglCreatePbufferSurface(dpy, config, surfAttrs, 0);
                    if (surf == android.opengl.EGL14.EGL_NO_SURFACE) {
                        throw new RuntimeException("eglCreatePbufferSurface failed");
                    }

                    // Client version 2 matches the ES2 renderable bit, which the GLES20 query
                    // below relies on.
                    int[] ctxAttrs = {
                            android.opengl.EGL14.EGL_CONTEXT_CLIENT_VERSION,
                            2,
                            android.opengl.EGL14.EGL_NONE
                    };
                    android.opengl.EGLContext ctx = android.opengl.EGL14.eglCreateContext(dpy, config,
                            android.opengl.EGL14.EGL_NO_CONTEXT, ctxAttrs, 0);
                    // eglGetError reports on the most recent EGL call, so it is read right after
                    // eglCreateContext.
                    int error = android.opengl.EGL14.eglGetError();
                    if (error != android.opengl.EGL14.EGL_SUCCESS) {
                        throw new RuntimeException("eglCreateContext: EGL error: 0x"
                                + Integer.toHexString(error));
                    }
                    if (ctx == android.opengl.EGL14.EGL_NO_CONTEXT || ctx == null) {
                        throw new RuntimeException("eglCreateContext failed");
                    }

                    // glGetIntegerv acts on the context that is current on this thread, so the
                    // query is valid only after this call.
                    if (!android.opengl.EGL14.eglMakeCurrent(dpy, surf, surf, ctx)) {
                        throw new RuntimeException("eglMakeCurrent failed");
                    }

                    int[] textureSize = new int[1];
                    android.opengl.GLES20.glGetIntegerv(android.opengl.GLES20.GL_MAX_TEXTURE_SIZE,
                            textureSize, 0);

                    // Unbinding first lets the surface and context be destroyed at once;
                    // eglTerminate then releases the display.
                    android.opengl.EGL14.eglMakeCurrent(dpy, android.opengl.EGL14.EGL_NO_SURFACE,
                            android.opengl.EGL14.EGL_NO_SURFACE, android.opengl.EGL14.EGL_NO_CONTEXT);
                    android.opengl.EGL14.eglDestroySurface(dpy, surf);
                    android.opengl.EGL14.eglDestroyContext(dpy, ctx);
                    android.opengl.EGL14.eglTerminate(dpy);

                    // For example, a reported 4096 is stored, and every later call returns 4096
                    // without touching EGL.
                    cachedMaxTextureSize = textureSize[0];
                } else // Pre-API 17
                {
                    // The EGL10 path leaves EGL_RENDERABLE_TYPE out of its attributes and asks for
                    // an ES 1 context.
                    EGL10 egl = (EGL10)javax.microedition.khronos.egl.EGLContext.getEGL();

                    javax.microedition.khronos.egl.EGLDisplay dpy = egl.eglGetDisplay(javax.microedition.khronos.egl.EGL10.EGL_DEFAULT_DISPLAY);
                    if (dpy == javax.microedition.khronos.egl.EGL10.EGL_NO_DISPLAY) {
                        throw new RuntimeException("eglGetDisplay failed");
                    }

                    int[] vers = new int[2];
                    // Same version out-parameter as the EGL14 path, with major first and minor
                    // second.
                    if (!egl.eglInitialize(dpy, vers)) {
                        throw new RuntimeException("eglInitialize failed");
                    }

                    int[] configAttrs = {
                            javax.microedition.khronos.egl.EGL10.EGL_COLOR_BUFFER_TYPE,
                            javax.microedition.khronos.egl.EGL10.EGL_RGB_BUFFER,
                            javax.microedition.khronos.egl.EGL10.EGL_LEVEL, 0,
                            javax.microedition.khronos.egl.EGL10.EGL_SURFACE_TYPE,
                            javax.microedition.khronos.egl.EGL10.EGL_PBUFFER_BIT,
                            javax.microedition.khronos.egl.EGL10.EGL_NONE};
                    javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];

                    int[] numConfig = new int[1];
                    egl.eglChooseConfig(dpy, configAttrs, configs, configs.length, numConfig);
                    // As in the other branch, a zero count means no config matched and the branch
                    // stops.
                    if (numConfig[0] == 0) {
                        throw new RuntimeException("chooseConfig failed");
                    }

                    javax.microedition.khronos.egl.EGLConfig config = configs[0];

                    int[] surfAttrs = {javax.microedition.khronos.egl.EGL10.EGL_WIDTH, 4, javax.microedition.khronos.egl.EGL10.EGL_HEIGHT, 4,
                            javax.microedition.khronos.egl.EGL10.EGL_NONE};
                    javax.microedition.khronos.egl.EGLSurface surf = egl.eglCreatePbufferSurface(dpy, config, surfAttrs);
                    if (surf == EGL10.EGL_NO_SURFACE) {
                        throw new RuntimeException("eglCreatePbufferSurface failed");
                    }

                    // EGL14.EGL_CONTEXT_CLIENT_VERSION is a compile-time int constant, so it is
                    // inlined here and the EGL14 class is not needed at run time. The value 1
                    // requests an ES 1 context for the GLES10 query.
                    int[] ctxAttrs = {
                            android.opengl.EGL14.EGL_CONTEXT_CLIENT_VERSION,
                            1,
                            javax.microedition.khronos.egl.EGL10.EGL_NONE
                    };
                    javax.microedition.khronos.egl.EGLContext ctx = egl.eglCreateContext(dpy, config, javax.microedition.khronos.egl.EGL10.EGL_NO_CONTEXT, ctxAttrs);
                    int error = egl.eglGetError();
                    if (error != javax.microedition.khronos.egl.EGL10.EGL_SUCCESS) {
                        throw new RuntimeException("eglCreateContext: EGL error: 0x"
                                + Integer.toHexString(error));
                    }
                    if (ctx == javax.microedition.khronos.egl.EGL10.EGL_NO_CONTEXT || ctx == null) {
                        throw new RuntimeException("eglCreateContext failed");
                    }

                    if (!egl.eglMakeCurrent(dpy, surf, surf, ctx)) {
                        throw new RuntimeException("eglMakeCurrent failed");
                    }

                    int[] val = new int[1];
                    // GLES10 matches the version 1 context made current above.
                    android.opengl.GLES10.glGetIntegerv(android.opengl.GLES10.GL_MAX_TEXTURE_SIZE, val, 0);

                    egl.eglMakeCurrent(dpy, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                            EGL10.EGL_NO_CONTEXT);
                    egl.eglDestroySurface(dpy, surf);
                    egl.eglDestroyContext(dpy, ctx);
                    egl.eglTerminate(dpy);

                    cachedMaxTextureSize = val[0];
                }

            } catch (Exception ignored) {
            }
        }
        // Any exception in either branch is swallowed, so the result is 0 whenever the query
        // failed.
        return cachedMaxTextureSize;
    }
}
