/*
 * Stand-in for the game's native library libcocos2dcpp: only the natives that the Java code calls.
 * Each prints one line of what it was handed through Java's System.out.
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *line)
{
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, system, outField);
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

static void text(JNIEnv *env, jstring value, char *buffer, size_t size)
{
	const char *chars = value ? (*env)->GetStringUTFChars(env, value, NULL) : NULL;
	snprintf(buffer, size, "%s", chars ? chars : "null");
	if (chars)
		(*env)->ReleaseStringUTFChars(env, value, chars);
}

JNIEXPORT void JNICALL Java_com_pay_android_androidPayManager_onPurchaseFinish(JNIEnv *env, jclass cls, jint status, jstring productName)
{
	char name[256], line[300];
	text(env, productName, name, sizeof name);
	snprintf(line, sizeof line, "onPurchaseFinish %d %s", (int)status, name);
	say(env, line);
}

JNIEXPORT void JNICALL Java_com_pay_android_androidPayManager_logoutAccount(JNIEnv *env, jclass cls)
{
	say(env, "logoutAccount");
}

JNIEXPORT void JNICALL Java_com_pay_android_androidPayManager_loginCallback(JNIEnv *env, jclass cls, jstring rsp, jstring pid, jstring token)
{
	char r[64], p[256], t[256], line[600];
	text(env, rsp, r, sizeof r);
	text(env, pid, p, sizeof p);
	text(env, token, t, sizeof t);
	snprintf(line, sizeof line, "loginCallback %s %s %s", r, p, t);
	say(env, line);
}

JNIEXPORT void JNICALL Java_crazy_kt_tools_Tools_cocosExitGame(JNIEnv *env, jclass cls)
{
	say(env, "cocosExitGame");
}

JNIEXPORT void JNICALL Java_crazy_kt_tools_Tools_cocosReturnGame(JNIEnv *env, jclass cls)
{
	say(env, "cocosReturnGame");
}
