package o;

import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;

public interface AutofillId {
    /**
     * The annotation allows null, so every implementation must accept a null editorInfo.
     */
    void applyEditorInfo(@Nullable EditorInfo editorInfo);
}
