/*
 * Reads the path extra and the device kept on App and shows both. It then starts DLNAPlayer on
 * them, and the callback writes the result into the state line. The stop button sends a stop to
 * the same device and closes the screen without waiting for the reply.
 */
package ying.jilu.nsjd.activty

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.toupin.lib.screening.DLNAPlayer
import com.toupin.lib.screening.listener.DLNAControlCallback
import java.io.File
import ying.jilu.nsjd.App
import ying.jilu.nsjd.R
import ying.jilu.nsjd.ad.AdActivity

/**
 * Casts the file at the "path" extra to the device connected on the home screen and shows how it went.
 */
class ProjectionScreenActivity : AdActivity() {
    companion object {
        fun show(context: Context, path: String, type: Int) {
            context.startActivity(Intent(context, ProjectionScreenActivity::class.java).putExtra("path", path))
        }
    }

    override fun getContentViewId() = R.layout.activity_projection

    override fun init() {
        // The !! makes a launch without the path extra throw at once; show always puts it in.
        val path = intent.getStringExtra("path")!!
        // The home screen's connect step is expected to have set this before the screen opens;
        // MainActivityTest reaches the screen only after connecting.
        val device = App.getContext().deviceInfo
        val player = DLNAPlayer(this)
        val topbar = findViewById<QMUITopBarLayout>(R.id.topbar)!!
        topbar.setTitle("投屏")
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<TextView>(R.id.device)!!.text = "设备：" + device.name
        // Only the last path segment is shown, e.g. movie.mp4 for a file in the cache folder.
        findViewById<TextView>(R.id.file)!!.text = "文件：" + File(path).name
        val state = findViewById<TextView>(R.id.state)!!
        // The state line changes only when the callback fires; until then it keeps the layout's
        // text.
        player.start(device, path, object : DLNAControlCallback {
            override fun onSuccess() {
                state.text = "状态：投屏中"
            }

            override fun onFailure(errorCode: Int) {
                state.text = "状态：投屏失败"
            }
        })
        findViewById<View>(R.id.stop)!!.setOnClickListener {
            player.stop(device, object : DLNAControlCallback {
                override fun onSuccess() {}
                override fun onFailure(errorCode: Int) {}
            })
            // finish runs right after the stop is sent, so neither stop callback can update this
            // screen.
            finish()
        }
        showSecondPage_SmallBanner(findViewById(R.id.bannerView))
    }
}
