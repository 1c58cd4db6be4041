package com.obtalor.dreamfarm.aligames;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;

/**
 * Does Unity's part, under Robolectric: the base starts the server stand-in, points the code's
 * URLs at it and starts the program; then each call in -Dcalls ("class method arg ...", calls
 * separated by ";", "" for an empty string, numbers for int and double parameters) is made as
 * Unity's CallStatic makes it, the main looper runs until its reply arrives (10 s at most), and
 * every UnitySendMessage is printed. A call that returns a value (as CallStatic&lt;T&gt; does) has
 * it printed instead of a reply awaited.
 */
public class UnityExample extends SdkTestBase {

    @Test
    public void run() throws Exception {
        int printed = 0;
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (words.length < 2) {
                continue;
            }
            Method method = method(Class.forName(words[0]), words[1], words.length - 2);
            Object[] args = new Object[words.length - 2];
            for (int i = 0; i < args.length; i++) {
                String word = "\"\"".equals(words[i + 2]) ? "" : words[i + 2];
                Class<?> type = method.getParameterTypes()[i];
                args[i] = type == int.class ? Integer.valueOf(word) : type == double.class ? Double.valueOf(word) : word;
            }
            System.out.println("> " + call.trim());
            Object result = method.invoke(null, args);
            if (method.getReturnType() == void.class) {
                try {
                    unityReply(printed + 1);
                } catch (AssertionError noReply) {
                    System.out.println("  (no reply)");
                }
            } else if (result == null || result.getClass().getName().startsWith("java.")) {
                System.out.println("  returned " + result);
            } else {
                for (Field field : result.getClass().getFields()) {
                    System.out.println("  returned " + field.getName() + " = " + field.get(result));
                }
            }
            for (; printed < UnityPlayer.MESSAGES.size(); printed++) {
                String[] message = UnityPlayer.MESSAGES.get(printed);
                System.out.println("UnitySendMessage(" + message[0] + ", " + message[1] + ", " + message[2] + ")");
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static Method method(Class<?> type, String name, int argCount) throws NoSuchMethodException {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argCount) {
                return method;
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name + " with " + argCount + " arguments");
    }
}
