package o;

import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;

public interface EditorInfoApplier {
    /**
     * The annotation allows null, so every implementation must accept a null editorInfo.
     */
    void applyEditorInfo(@Nullable EditorInfo editorInfo);
}
