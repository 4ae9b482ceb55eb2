/*
 * Stand-in for the app's native library "native-lib", which keeps the four server addresses that
 * SplashActivity's native methods return. Here they are built from the environment variable
 * SERVER_URL (the stand-in server's base address, default http://127.0.0.1:8089/).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring address(JNIEnv *env, const char *path) {
    const char *base = getenv("SERVER_URL");
    char url[1024];
    snprintf(url, sizeof url, "%s%s", base ? base : "http://127.0.0.1:8089/", path);
    return (*env)->NewStringUTF(env, url);
}

#define ADDRESS(method, path) JNIEXPORT jstring JNICALL \
    Java_black_orange_xbit_musicallyvideo_xbitvideostatusmaker_corner_activities_SplashActivity_##method( \
        JNIEnv *env, jclass cls) { return address(env, path); }

/* Status is Retrofit's base URL (ApiInterface's relative paths hang off it); Home and Exit are the
 * link lists; Privacy is the policy page. */
ADDRESS(stringOrangeJNIStatus, "")
ADDRESS(stringOrangeJNIHome, "links/home")
ADDRESS(stringOrangeJNIExit, "links/exit")
ADDRESS(stringOrangeJNIPrivacy, "privacy.html")
