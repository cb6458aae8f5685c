package o;

import android.content.Intent;

import core.UserIds;

public class UserIntentExtras {
    public int userId;
    public Intent intent;
    public String targetPackage;

    public UserIntentExtras(int userId, Intent intent, String targetPackage) {
        this.userId = userId;
        this.intent = intent;
        this.targetPackage = targetPackage;
    }

    /**
     * The keys must match writeTo. A missing user id falls back to UserIds.currentUserId(). A
     * missing intent or package gives null.
     */
    public UserIntentExtras(Intent intent) {
        userId = intent.getIntExtra("_calvitia_user_id_", UserIds.currentUserId());
        this.intent = (Intent) intent.getParcelableExtra("_calvitia_intent_");
        this.targetPackage = intent.getStringExtra("_calvitia_target_pkg_");
    }

    /**
     * Overwrites any extras already stored under these three keys.
     */
    public void writeTo(Intent intent) {
        intent.putExtra("_calvitia_user_id_", userId);
        intent.putExtra("_calvitia_intent_", this.intent);
        intent.putExtra("_calvitia_target_pkg_", targetPackage);
    }
}
