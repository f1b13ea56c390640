package com.peldador.onpoint.Controller;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Team crests kept on the device: one PNG per team id in the "crests" folder of the app's files.
 * While the folder holds no crest, screens show the team logos of the app's resources.
 */
public class CrestHelperSigleton
{
    private static final String CRESTS_FOLDER = "crests";

    private static class SingletonHelper
    {
        private static final CrestHelperSigleton INSTANCE = new CrestHelperSigleton();

        private SingletonHelper() {}
    }

    public static CrestHelperSigleton getInstance()
    {
        return SingletonHelper.INSTANCE;
    }

    private CrestHelperSigleton() {}

    public boolean isCrestsOnDevice()
    {
        String[] crests = new File(MyApplication.getAppContext().getFilesDir(), CRESTS_FOLDER).list();
        return crests != null && crests.length > 0;
    }

    public static Uri getCrestUri(Context context, String teamId)
    {
        return Uri.fromFile(new File(new File(context.getFilesDir(), CRESTS_FOLDER), teamId + ".png"));
    }
}
