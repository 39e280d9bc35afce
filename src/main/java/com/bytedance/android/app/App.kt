/*
 * Application subclass that stores itself in a static context, sets the app id on AppConfig,
 * starts the ConnectApplication starter with a service type and app id, and switches off sp
 * support in AutoSize's units manager.
 */
package com.bytedance.android.app

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.libui.utils.AppConfig
import com.tracking.connect.ConnectApplication
import com.tracking.connect.enums.ServeEnum
import me.jessyan.autosize.AutoSizeConfig

class App : MultiDexApplication() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var sContext: Context
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        // sContext is lateinit, so reading it before this line has run throws
        // UninitializedPropertyAccessException.
        sContext = this

        AppConfig.appId = "YOUR_APP_ID"

        ConnectApplication.starter(this)
            .setApp(
                if (TextUtils.equals("ad", "ad"))
                    ServeEnum.AD
                else
                    ServeEnum.WZ,
                "YOUR_APP_ID"
            )

        AutoSizeConfig.getInstance().unitsManager.isSupportSP = false
        SPUtils.getInstance().getBoolean("sp_is_agree_policy", false)
    }
}
