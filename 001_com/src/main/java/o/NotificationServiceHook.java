package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class NotificationServiceHook extends SystemServiceHook {
    private static int opaqueSeed = 0;
    public static long KEY_A = -8087978651414374259L;
    public static long KEY_B = -3611528893898247097L;
    private static int opaqueState = 1;

    public NotificationServiceHook(Object obj) {
        super(obj);
    }

    // Registers each handler under its decoded name.
    @Override
    protected void setDefaultImpl() {
        ServiceWorkerWebSettings.TaskStackBuilder taskStackBuilder = new ServiceWorkerWebSettings.TaskStackBuilder();
        int lastIndexOf = TextUtils.lastIndexOf("", '0');
        Object[] taskStackBuilderKey = new Object[1];
        decryptWithTable("", -lastIndexOf, taskStackBuilderKey);
        asBinder(((String) taskStackBuilderKey[0]).intern(), taskStackBuilder);
        ServiceWorkerWebSettings.PendingIntent pendingIntent = new ServiceWorkerWebSettings.PendingIntent();
        Object[] pendingIntentKey = new Object[1];
        decryptWithKey("", Color.green(0) + 17971, pendingIntentKey);
        asBinder(((String) pendingIntentKey[0]).intern(), pendingIntent);
        ServiceWorkerWebSettings.LoaderManager loaderManager = new ServiceWorkerWebSettings.LoaderManager();
        Object[] loaderManagerKey = new Object[1];
        decryptWithKey("", 41627 - View.MeasureSpec.makeMeasureSpec(0, 0), loaderManagerKey);
        asBinder(((String) loaderManagerKey[0]).intern(), loaderManager);
        ServiceWorkerWebSettings.ActionBar actionBar = new ServiceWorkerWebSettings.ActionBar();
        Object[] actionBarKey = new Object[1];
        decryptWithKey("", 41579 - (ViewConfiguration.getKeyRepeatDelay() >> 16), actionBarKey);
        asBinder(((String) actionBarKey[0]).intern(), actionBar);
        ServiceWorkerWebSettings.FragmentManager fragmentManager = new ServiceWorkerWebSettings.FragmentManager();
        Object[] fragmentManagerKey = new Object[1];
        decryptWithKey("", TextUtils.indexOf("", '0', 0, 0) + 59930, fragmentManagerKey);
        asBinder(((String) fragmentManagerKey[0]).intern(), fragmentManager);
        ServiceWorkerWebSettings.VoiceInteractor voiceInteractor = new ServiceWorkerWebSettings.VoiceInteractor();
        Object[] voiceInteractorKey = new Object[1];
        decryptWithTable("", (ViewConfiguration.getEdgeSlop() >> 16) + 1, voiceInteractorKey);
        asBinder(((String) voiceInteractorKey[0]).intern(), voiceInteractor);
        ServiceWorkerWebSettings.SharedElementCallback sharedElementCallback = new ServiceWorkerWebSettings.SharedElementCallback();
        Object[] sharedElementCallbackKey = new Object[1];
        decryptWithTable("", -TextUtils.indexOf("", '0', 0), sharedElementCallbackKey);
        asBinder(((String) sharedElementCallbackKey[0]).intern(), sharedElementCallback);
        ServiceWorkerWebSettings.Application application = new ServiceWorkerWebSettings.Application();
        Object[] applicationKey = new Object[1];
        decryptWithKey("", 42979 - (ViewConfiguration.getScrollBarSize() >> 8), applicationKey);
        asBinder(((String) applicationKey[0]).intern(), application);
        ServiceWorkerWebSettings.Fragment fragment = new ServiceWorkerWebSettings.Fragment();
        Object[] fragmentKey = new Object[1];
        decryptWithKey("", 2539 - View.combineMeasuredStates(0, 0), fragmentKey);
        asBinder(((String) fragmentKey[0]).intern(), fragment);
        ServiceWorkerWebSettings.Dialog dialog = new ServiceWorkerWebSettings.Dialog();
        Object[] dialogKey = new Object[1];
        decryptWithKey("", 35729 - KeyEvent.getDeadChar(0, 0), dialogKey);
        asBinder(((String) dialogKey[0]).intern(), dialog);
        ServiceWorkerWebSettings.PictureInPictureParams pictureInPictureParams = new ServiceWorkerWebSettings.PictureInPictureParams();
        Object[] pictureInPictureParamsKey = new Object[1];
        decryptWithTable("", -ExpandableListView.getPackedPositionChild(0), pictureInPictureParamsKey);
        asBinder(((String) pictureInPictureParamsKey[0]).intern(), pictureInPictureParams);
        ServiceWorkerWebSettings.StateListAnimator stateListAnimator = new ServiceWorkerWebSettings.StateListAnimator();
        Object[] stateListAnimatorKey = new Object[1];
        decryptWithKey("", 44053 - View.MeasureSpec.getSize(0), stateListAnimatorKey);
        asBinder(((String) stateListAnimatorKey[0]).intern(), stateListAnimator);
        ServiceWorkerWebSettings.TaskDescription taskDescription = new ServiceWorkerWebSettings.TaskDescription();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] taskDescriptionKey = new Object[1];
        decryptWithKey("", (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 65118, taskDescriptionKey);
        asBinder(((String) taskDescriptionKey[0]).intern(), taskDescription);
        ServiceWorkerWebSettings.Activity activity = new ServiceWorkerWebSettings.Activity();
        Object[] activityKey = new Object[1];
        decryptWithTable("", 1 - TextUtils.getOffsetBefore("", 0), activityKey);
        asBinder(((String) activityKey[0]).intern(), activity);
        ServiceWorkerWebSettings.AssistContent assistContent = new ServiceWorkerWebSettings.AssistContent();
        Object[] assistContentKey = new Object[1];
        decryptWithTable("", -ImageFormat.getBitsPerPixel(0), assistContentKey);
        asBinder(((String) assistContentKey[0]).intern(), assistContent);
        int i = (opaqueSeed + 67) % 128;
        opaqueState = i;
        if ((i % 2 == 0 ? 'J' : 'U') != 'U') {
            int i2 = 86 / 0;
        }
    }

    // Decodes a string with the key table kept by TableLayout.
    private static void decryptWithTable(String str, int i, Object[] result) {
        char[] chars;
        if (str != null) {
            chars = str.toCharArray();
        } else {
            chars = null;
        }
        synchronized (TableLayout.setDefaultImpl) {
            char[] decoded = TableLayout.asInterface(KEY_A, chars, i);
            TableLayout.asInterface = 4;
            while (true) {
                int index = TableLayout.asInterface;
                if (index < decoded.length) {
                    TableLayout.onTransact = index - 4;
                    int current = TableLayout.asInterface;
                    decoded[current] = (char) ((int) (((long) ((int) (((long) decoded[current]) ^ ((long) decoded[current % 4])))) ^ (KEY_A * ((long) TableLayout.onTransact))));
                    TableLayout.asInterface++;
                } else {
                    result[0] = new String(decoded, 4, decoded.length - 4);
                    break;
                }
            }
        }
    }

    // Decodes a string by XOR with a position-dependent key.
    private static void decryptWithKey(String str, int i, Object[] result) {
        char[] chars;
        if (str != null) {
            chars = str.toCharArray();
        } else {
            chars = null;
        }
        synchronized (MimeTypeMap.getDefaultImpl) {
            MimeTypeMap.setDefaultImpl = i;
            char[] decoded = new char[chars.length];
            MimeTypeMap.onTransact = 0;
            while (true) {
                int index = MimeTypeMap.onTransact;
                if (index < chars.length) {
                    decoded[index] = (char) ((int) (chars[index] ^ MimeTypeMap.setDefaultImpl * index ^ KEY_B));
                    MimeTypeMap.onTransact++;
                } else {
                    result[0] = new String(decoded);
                    break;
                }
            }
        }
    }
}
