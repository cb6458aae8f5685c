/*
 * Wraps the system "notification" service binder as an INotificationManager. It exposes channel,
 * channel-group and active-notification operations, either for the current app, taken from
 * AppProcess.packageName(), or for a given package and uid. getInstance returns one lazily created
 * shared instance. Each method checks an SdkChecks level first. It calls the AIDL method directly
 * when that signature fits, falls back to a reflective call by name for older shapes, and returns
 * null or does nothing when the level is too low. Every method except removeNotificationChannel
 * catches its own exceptions, logs them with LogUtils and returns null or nothing.
 */
package o;

import common.LogUtils;
import common.AppProcess;
import android.app.INotificationManager;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.pm.ParceledListSlice;
import android.os.IBinder;
import android.os.IInterface;
import android.service.notification.StatusBarNotification;
import java.util.ArrayList;
import java.util.List;

public class NotificationManagerProxy extends ServiceProxy {
   private static NotificationManagerProxy instance;

   public static NotificationManagerProxy getInstance() {
      if (instance == null) {
         createInstance();
         return instance;
      } else {
         return instance;
      }
   }

   static void createInstance() {
      instance = new NotificationManagerProxy();
   }

   protected NotificationManagerProxy() {
      super("notification");
   }
   /**
    * Always looks up the channel in the current app's package. It returns null when the call
    * fails, as well as when the service itself gives null.
    */
   public NotificationChannel getNotificationChannel(String channelId){
	   String packageName = AppProcess.packageName();
	      try {
	         // The newer signature also takes the op package name and user id before the target
	         // package; the older one exists only on older releases, so it is reached by name.
	         if (SdkChecks.isApi33OrLater()) {
	            return ((INotificationManager)this.getService()).getNotificationChannel(AppProcess.context().getOpPackageName(), HostUserId.getUserHandle(), packageName, channelId);
	         }
	         return (NotificationChannel) ReflectionHelper.callMethod(this.getService(), "getNotificationChannel", packageName, channelId);
	      } catch (Throwable e) {
	         LogUtils.logException(e);
	         return null;
	      }
   }
   @Override
   public IInterface createInterface(IBinder binder) {
      return this.asNotificationManager(binder);
   }

   public INotificationManager asNotificationManager(IBinder binder) {
      return INotificationManager.Stub.asInterface(binder);
   }

   /**
    * Wraps the single group in a one-element list and reuses the batch path. Below isApi24OrLater
    * nothing is sent.
    */
   public void createNotificationChannelGroup(NotificationChannelGroup group) {
      if (SdkChecks.isApi24OrLater()) {
         try {
            List<NotificationChannelGroup> groups = new ArrayList<>();
            groups.add(group);
            this.createNotificationChannelGroups(groups);
         } catch (Exception e) {
            LogUtils.logException(e);
         }
      }
   }

   /**
    * Packs the list into a ParceledListSlice through SliceFactory, which is the list form the
    * binder call accepts, and registers the groups under the current app's package name. Errors
    * are logged, not thrown.
    */
   public void createNotificationChannelGroups(List<NotificationChannelGroup> groups) {
      if (SdkChecks.isApi24OrLater()) {
         try {
            ParceledListSlice slice = SliceFactory.createSlice(groups);
            ((INotificationManager)this.getService()).createNotificationChannelGroups(AppProcess.packageName(), slice);
         } catch (Exception e) {
            LogUtils.logException(e);
         }
      }
   }

   /**
    * Same one-element-list pattern as createNotificationChannelGroup, routed through
    * createNotificationChannels.
    */
   public void createNotificationChannel(NotificationChannel channel) {
      if (SdkChecks.isApi24OrLater()) {
         try {
            List<NotificationChannel> channels = new ArrayList<>();
            channels.add(channel);
            this.createNotificationChannels(channels);
         } catch (Exception e) {
            LogUtils.logException(e);
         }
      }
   }

   public void createNotificationChannels(List<NotificationChannel> channels) {
      if (SdkChecks.isApi24OrLater()) {
         try {
            ParceledListSlice slice = SliceFactory.createSlice(channels);
            ((INotificationManager)this.getService()).createNotificationChannels(AppProcess.packageName(), slice);
         } catch (Exception e) {
            LogUtils.logException(e);
         }
      }
   }

   /**
    * Works like createNotificationChannels, but targets the given packageName and uid instead of
    * the current app.
    */
   public void createNotificationChannelsForPackage(String packageName, int uid, List<NotificationChannel> channels) {
      if (SdkChecks.isApi24OrLater()) {
         try {
            ParceledListSlice slice = SliceFactory.createSlice(channels);
            ((INotificationManager)this.getService()).createNotificationChannelsForPackage(packageName, uid, slice);
         } catch (Exception e) {
            LogUtils.logException(e);
         }
      }
   }

   /**
    * Unwraps the returned ParceledListSlice with getList(). The result is null below
    * isApi24OrLater or on any error, including a null slice, so callers must handle null rather
    * than expect an empty list.
    */
   public List<NotificationChannelGroup> getNotificationChannelGroups() {
      if (SdkChecks.isApi24OrLater()) {
         try {
            return ((INotificationManager)this.getService()).getNotificationChannelGroups(AppProcess.packageName()).getList();
         } catch (Exception e) {
            LogUtils.logException(e);
            return null;
         }
      } else {
         return null;
      }
   }

   public List<NotificationChannelGroup> getNotificationChannelGroupsForPackage(String packageName, int uid, boolean includeDeleted) {
      if (SdkChecks.isApi24OrLater()) {
         try {
            return ((INotificationManager)this.getService()).getNotificationChannelGroupsForPackage(packageName, uid, includeDeleted).getList();
         } catch (Exception e) {
            LogUtils.logException(e);
            return null;
         }
      } else {
         return null;
      }
   }

   public void updateNotificationChannelForPackage(String packageName, int uid, NotificationChannel channel) {
      if (SdkChecks.isApi24OrLater()) {
         try {
            ((INotificationManager)this.getService()).updateNotificationChannelForPackage(packageName, uid, channel);
         } catch (Exception e) {
            LogUtils.logException(e);
         }
      }
   }

   /**
    * Non-throwing wrapper: any Throwable from removeNotificationChannel, including
    * RemoteException, is logged and dropped.
    */
   public void deleteNotificationChannel(String channelId) {
      try {
         this.removeNotificationChannel(channelId);
      } catch (Throwable e) {
         LogUtils.logException(e);
      }
   }

   /**
    * The only method here that lets failures reach the caller. Below isApi24OrLater it returns
    * without doing anything.
    */
   public void removeNotificationChannel(String channelId) throws Throwable {
      if (SdkChecks.isApi24OrLater()) {
         ((INotificationManager)this.getService()).deleteNotificationChannel(AppProcess.packageName(), channelId);
      }
   }

   public void deleteNotificationChannelGroup(String groupId) {
      if (SdkChecks.isApi24OrLater()) {
         try {
            ((INotificationManager)this.getService()).deleteNotificationChannelGroup(AppProcess.packageName(), groupId);
         } catch (Exception e) {
            LogUtils.logException(e);
         }
      }
   }

   /**
    * Returns the service's array for the current package as it comes back; null on a low level or
    * on error.
    */
   public StatusBarNotification[] getActiveNotifications() {
      if (SdkChecks.isApi24OrLater()) {
         try {
            return ((INotificationManager)this.getService()).getActiveNotifications(AppProcess.packageName());
         } catch (Exception e) {
            LogUtils.logException(e);
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Runs with no level check. It passes the current package with the user handle from HostUserId,
    * and any failure gives null.
    */
   public List<StatusBarNotification> getAppActiveNotifications() {
      try {
         return ((INotificationManager)this.getService()).getAppActiveNotifications(AppProcess.packageName(), HostUserId.getUserHandle()).getList();
      } catch (Exception e) {
         LogUtils.logException(e);
         return null;
      }
   }

   /**
    * The try encloses the level check, so a level below isApi24OrLater falls through to the final
    * return null, just as an error does.
    */
   public List<NotificationChannel> getNotificationChannelsForPackage(String packageName, int uid, boolean includeDeleted) {
      try {
         if(SdkChecks.isApi24OrLater()) {
            return ((INotificationManager) this.getService()).getNotificationChannelsForPackage(packageName, uid, includeDeleted).getList();
         }
      } catch (Exception e) {
         LogUtils.logException(e);
      }
      return null;
   }

   /**
    * Picks the signature by level. With isApi33OrLater, the current package goes into both package
    * positions plus the user handle. With only isApi24OrLater, the one-argument form is reached by
    * name and its result is cast to ParceledListSlice before unwrapping.
    */
   public List<NotificationChannel> getNotificationChannels() {
       try {
          if(SdkChecks.isApi33OrLater()) {
             return ((INotificationManager) this.getService()).getNotificationChannels(AppProcess.packageName(), AppProcess.packageName(), HostUserId.getUserHandle()).getList();
          } else if(SdkChecks.isApi24OrLater()) {
             return ((ParceledListSlice) ReflectionHelper.callMethod(this.getService(), "getNotificationChannels", AppProcess.packageName())).getList();
          }
       } catch (Throwable e) {
          LogUtils.logException(e);
       }
       return null;
   }
   
   /**
    * With isApi28OrLater, the five-argument AIDL form is used. With only isApi24OrLater, the
    * reflective call drops conversationId. Below that, or on error, the result is null.
    */
   public NotificationChannel getChannelForPackage(String packageName, int uid,String channelId, String conversationId, boolean includeDeleted) {
          try {
             if(SdkChecks.isApi28OrLater()) {
                return ((INotificationManager) this.getService()).getNotificationChannelForPackage(packageName, uid, channelId, conversationId, includeDeleted);
             } else if(SdkChecks.isApi24OrLater()) {
                return (NotificationChannel) ReflectionHelper.callMethod(this.getService(), "getNotificationChannelForPackage", packageName, uid, channelId, includeDeleted);
             }
          } catch (Exception e) {
             LogUtils.logException(e);
          }
          return null;
   }

    /**
     * With isApi26OrLater, the two-argument getNotificationChannelGroup is called. Otherwise
     * getNotificationChannelGroupForPackage receives groupId first, then the package and the user
     * handle. Errors give null.
     */
    public NotificationChannelGroup getNotificationChannelGroup(String groupId){
       String packageName = AppProcess.packageName();
       try {
          return SdkChecks.isApi26OrLater()?((INotificationManager)this.getService()).getNotificationChannelGroup(packageName, groupId):((INotificationManager)this.getService()).getNotificationChannelGroupForPackage(groupId, packageName, HostUserId.getUserHandle());
       } catch (Throwable e) {
          LogUtils.logException(e);
          return null;
       }
   }

   /**
    * Below isApi26OrLater it returns null without contacting the service.
    */
   public NotificationChannelGroup getPopulatedNotificationChannelGroupForPackage(String packageName, int uid, String groupId, boolean includeDeleted) {
	   try {
	         return SdkChecks.isApi26OrLater()?((INotificationManager)this.getService()).getPopulatedNotificationChannelGroupForPackage(packageName, uid, groupId, includeDeleted):null;
	      } catch (Exception e) {
	         LogUtils.logException(e);
	         return null;
	      }
   }

    /**
     * Skipped without notice below isApi26OrLater.
     */
    public void updateNotificationChannelGroupForPackage(String packageName, int uid, NotificationChannelGroup group){
       try {
          if(SdkChecks.isApi26OrLater()) {
             ((INotificationManager)this.getService()).updateNotificationChannelGroupForPackage(packageName, uid, group);
          }
       } catch (Exception e) {
          LogUtils.logException(e);
       }
   }

   /**
    * Queries as the current package and host user on behalf of targetPackage, forwarding
    * returnParentIfNoConversationChannel as given. Null below isApi28OrLater or on error.
    */
   public NotificationChannel getConversationNotificationChannel(String targetPackage, String channelId, boolean returnParentIfNoConversationChannel,String conversationId){
       try {
          return SdkChecks.isApi28OrLater()?((INotificationManager)this.getService()).getConversationNotificationChannel(AppProcess.packageName(), HostUserId.getUserHandle(), targetPackage, channelId, returnParentIfNoConversationChannel, conversationId):null;
       } catch (Exception e) {
          LogUtils.logException(e);
          return null;
       }
   }

   /**
    * With isApi30OrLater, the direct call leaves out triggeringKey. With only isApi28OrLater, the
    * reflective five-argument form includes it. Below that, nothing happens.
    */
   public void createConversationNotificationChannelForPackage(String packageName, int uid, String triggeringKey,NotificationChannel parentChannel, String conversationId){
       try {
          if(SdkChecks.isApi30OrLater()) {
             ((INotificationManager)this.getService()).createConversationNotificationChannelForPackage(packageName, uid, parentChannel, conversationId);
          } else if(SdkChecks.isApi28OrLater()) {
             ReflectionHelper.callMethod(this.getService(), "createConversationNotificationChannelForPackage", packageName, uid, triggeringKey, parentChannel, conversationId);
          }
       } catch (Exception e) {
          LogUtils.logException(e);
       }
   }

   /**
    * Passes attributionTag together with the current package name. Null below isApi28OrLater or on
    * error.
    */
   public StatusBarNotification[] getActiveNotificationsWithAttribution(String attributionTag){
       try {
          return SdkChecks.isApi28OrLater()?((INotificationManager)this.getService()).getActiveNotificationsWithAttribution(AppProcess.packageName(), attributionTag):null;
       } catch (Exception e) {
          LogUtils.logException(e);
          return null;
       }
   }
}
