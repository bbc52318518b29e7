package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/** Replacement for pickmedialib's picker: ACTION_GET_CONTENT, the picked Uri given back as a file path. */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    private Context context;
    private int requestCode;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        this.context = context.getApplicationContext();
        requestCode = input.requestCode;
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.video ? "video/*" : "image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaModel> data = new ArrayList<>();
        Uri uri = intent == null ? null : intent.getData();
        String path = resultCode == Activity.RESULT_OK && uri != null ? path(uri) : null;
        if (path != null) data.add(new MediaModel(path));
        return new PickerMediaResult(requestCode, data);
    }

    /** A file: Uri's path, or MediaStore's DATA path for a content: Uri. */
    private String path(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] data = {MediaStore.MediaColumns.DATA};
        try (Cursor c = context.getContentResolver().query(uri, data, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow(data[0])) : null;
        } catch (IllegalArgumentException noDataColumn) {
            return null;
        }
    }
}
