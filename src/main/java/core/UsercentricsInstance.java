package core;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

/** The process-wide SDK instance: its options, context and controller. */
public final class UsercentricsInstance {
    public static UsercentricsInstance instance;
    public static Object serviceProvider;
    public UsercentricsServiceImpl controller;
    public Context uiContext;
    public UsercentricsOptions options;
}
