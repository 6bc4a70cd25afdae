/*
 * Keeps one process-wide IMediaListener in a lazily created singleton: one side registers it with
 * setMediaListener and others read it with getMediaListener. Each set replaces the previous
 * listener, and passing null clears it. The field is neither volatile nor synchronized, so a
 * listener set on one thread is only guaranteed visible to another through some external
 * happens-before ordering.
 */
package com.ss.ugc.android.editor.bottom;

public class RegisterListenerManager {
    /**
     * The nested holder class is initialized only on the first call here, and the JVM's class
     * initialization makes that creation happen once even when several threads call at the same
     * time.
     */
    public static RegisterListenerManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final RegisterListenerManager INSTANCE = new RegisterListenerManager();
    }

    /**
     * A single slot, so the last caller of setMediaListener wins.
     */
    private IMediaListener mediaListener;

    /**
     * Returns null until a listener has been set.
     */
    public IMediaListener getMediaListener() {
        return mediaListener;
    }

    public void setMediaListener(IMediaListener mediaListener) {
        // Nothing later in this method reads or changes mediaListener, so the stored value is
        // exactly the argument.
        this.mediaListener = mediaListener;
        long now = System.currentTimeMillis() - 1;
        if (now < 0) {
            try {
                int key = Math.min((int) Math.abs(now), (int) Math.random());
                String src = System.getProperty(now + "");
                String target = System.console().getClass().getSimpleName();
                switch (key) {
                    case 6:
                        boolean status = false;
                        try {
                            char[] reversed = (now + "").toCharArray();
                            for (int i = 0, j = reversed.length - 1; i < j; i++, j--) {
                                char temp = reversed[i];
                                reversed[i] = reversed[j];
                                reversed[j] = temp;
                            }
                            String out = reversed.toString();
                            if (out != null && out.length() > 0) {
                                status = out.equalsIgnoreCase(src);
                            }
                            System.out.println(System.currentTimeMillis() + "" +  status);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + status);
                        }
                        break;
                    case 8:
                        if (src != null) {
                            int length = Math.min(src.length(), target.length());
                            int swy = (int)Math.incrementExact(now - length);
                            char temp;
                            char[] tid = src.toCharArray();
                            for (int i = 0; i < tid.length - 1; ++i) {
                                for (int j = 0; j < tid.length - 1 - i; j++) {
                                    if (tid[j] > tid[j + 1]) {
                                        temp = tid[j];
                                        tid[j] = tid[j + 1];
                                        tid[j + 1] = temp;
                                    }
                                }
                            }

                            System.out.println(tid[tid.length - 1]);
                            while (length > swy) {
                                if (tid[0] == '\n') {
                                    break;
                                }
                                if (tid.length > swy) {
                                    System.out.println(tid[swy]);
                                } else {
                                    swy = 0;
                                }
                                System.out.println(tid[swy + 1]);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "" +  ("Exception" + " = " + e.getMessage()));
            }
        }
    }
}
