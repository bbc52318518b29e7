/*
 * Runs the home screen. It shows ads, asks for storage, audio and location permissions, and starts
 * the DLNA manager only when all three are granted. The manager's onConnected callback runs
 * initDlna, which creates the player, registers a listener that fills the device list, and starts
 * browsing. Tapping a row selects a device, qib_lb connects to it, and onConnect records success
 * both here and in App. A menu click only stores its view and shows a video ad. adCloseCallBack
 * then acts on that stored view, so navigation waits for the ad to close.
 */
package ying.jilu.nsjd;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.toupin.lib.screening.DLNAManager;
import com.toupin.lib.screening.DLNAPlayer;
import com.toupin.lib.screening.bean.DeviceInfo;
import com.toupin.lib.screening.listener.DLNADeviceConnectListener;
import com.toupin.lib.screening.listener.DLNARegistryListener;
import com.toupin.lib.screening.listener.DLNAStateCallback;

import java.util.ArrayList;
import java.util.List;

import ying.jilu.nsjd.activty.AccountActivity;
import ying.jilu.nsjd.activty.NoteActivity;
import ying.jilu.nsjd.activty.ProjectionScreenActivity;
import ying.jilu.nsjd.activty.SettingActivity;
import ying.jilu.nsjd.activty.WallpaperActivity;
import ying.jilu.nsjd.ad.AdActivity;
import ying.jilu.nsjd.ad.AdConfig;
import ying.jilu.nsjd.ad.AdManager;
import ying.jilu.nsjd.adapter.DevicesAdapter;
import ying.jilu.nsjd.util.MyPermissionsUtils;
import ying.jilu.nsjd.util.Utils;
import ying.jilu.nsjd.view.DividerItemDecoration;

public class MainActivity extends AdActivity implements DLNADeviceConnectListener {
    @BindView(com.quexin.pickmedialib.R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    private DevicesAdapter mDevicesAdapter;
    @BindView(R.id.cl_ly)
    ConstraintLayout cl_ly;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.del)
    ImageView del;
    @BindView(R.id.qib_lb)
    QMUIAlphaImageButton qib_lb;

    private DLNAPlayer mDLNAPlayer;
    private DeviceInfo deviceInfo;
    private DLNARegistryListener mDLNARegistryListener;
    /**
     * The listener assigns this field the list object it receives, so adapter positions index
     * straight into it when a row is tapped.
     */
    private List<DeviceInfo> alldevices = new ArrayList<>();
    /**
     * Becomes true only at the end of initDlna. onDestroy checks it because the player and
     * listener stay null if permissions are refused or the manager never connects.
     */
    private boolean isinit = false;
    /**
     * Gates menu4. It is set only in onConnect.
     */
    private boolean isConnected = false;
    private DeviceInfo mDeviceInfo = new DeviceInfo();


    @Override
    protected void init() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        showDialogAd();
        DLNAManager.setIsDebugMode(false);
        XXPermissions.with(activity)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // The player is not created here but later, in onConnected, so
                            // mDLNAPlayer stays null until the manager reports a connection.
                            DLNAManager.getInstance().init(App.getContext(), new DLNAStateCallback() {
                                @Override
                                public void onConnected() {
                                    initDlna();
                                }

                                @Override
                                public void onDisconnected() {

                                }
                            });
                        } else {
                            // Covers a partial grant, where some permissions were given but not
                            // all. onDenied below shows the same dialog.
                            noPermission();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean neverAskAgain) {
                        noPermission();
                    }
                });
        mDevicesAdapter = new DevicesAdapter();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(mDevicesAdapter);
        rv.addItemDecoration(new DividerItemDecoration(activity, 0, Utils.dip2px(activity, 7), ContextCompat.getColor(mContext, R.color.white)));
        // The tapped position selects from alldevices. setPos marks the row, and the full refresh
        // redraws the highlight.
        mDevicesAdapter.setOnItemClickListener((adapter, view, position) -> {
            deviceInfo = alldevices.get(position);
            mDevicesAdapter.setPos(position);
            mDevicesAdapter.notifyDataSetChanged();
        });
        initListener();
        // AndroidX requires this registration to happen before the activity is started, so it
        // cannot be moved into a click handler.
        mLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            // Only results with request code 1, the code the menu4 launch uses, are projected. The
            // first picked item's path is passed on with the value 2.
            if (result.isPicker())
                if (result.getRequestCode() == 1) {
                    ProjectionScreenActivity.Companion.show(activity, result.getResultData().get(0).getPath(), 2);
                }
        });
    }

    private void initListener() {
        // Tapping either the panel itself or del hides the panel.
        cl_ly.setOnClickListener(view -> cl_ly.setVisibility(View.GONE));
        del.setOnClickListener(view -> cl_ly.setVisibility(View.GONE));
        qib_lb.setOnClickListener(view -> {
            // deviceInfo can only be non-null after a row tap, and rows appear only after initDlna
            // has created mDLNAPlayer, so the player exists whenever this call runs.
            if (deviceInfo != null) mDLNAPlayer.connect(deviceInfo);
        });
    }

    private View mView;

    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.setting})
    public void onClick(View view) {
        // The click is only recorded here. The screen it leads to opens in adCloseCallBack.
        mView = view;
        showVideoAd();
    }

    private void showDialogAd() {
        // With ads disabled, neither the full-screen video ad nor the banner is loaded.
        if (AdConfig.adDisable) return;
        AdManager.getInstance().setActivity(this).loadFullVideoAd(false);
        showSecondPage_SmallBanner(bannerView);
    }

    private ActivityResultLauncher<PickerMediaParameter> mLauncher;

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Posting to the view's queue runs the dispatch on the main thread after the ad-close
        // callback has returned.
        bannerView.post(new Runnable() {
            @Override
            public void run() {
                // If no menu click is pending, nothing happens and mView is simply reset.
                if (mView != null)
                    switch (mView.getId()) {
                        case R.id.menu1:
                            startActivity(new Intent(activity, NoteActivity.class));
                            break;
                        case R.id.menu2:
                            startActivity(new Intent(activity, AccountActivity.class));
                            break;
                        case R.id.menu3:
                            startActivity(new Intent(activity, WallpaperActivity.class));
                            break;
                        case R.id.menu4:
                            // For example, if menu4 is tapped before any onConnect with code
                            // 100000, the toast appears and the panel opens instead of the picker.
                            if (!isConnected) {
                                Toast.makeText(mContext, "请先连接设备", Toast.LENGTH_SHORT).show();
                                cl_ly.setVisibility(View.VISIBLE);
                            } else
                                MyPermissionsUtils.requestPermissionsTurn(activity, new MyPermissionsUtils.HavePermissionListener() {
                                    @Override
                                    public void havePermission() {
                                        // The picker is limited to video and uses request code 1,
                                        // which the result handler in init checks for.
                                        mLauncher.launch(new PickerMediaParameter().video().requestCode(1));
                                    }
                                }, Permission.MANAGE_EXTERNAL_STORAGE);
                            break;
                        case R.id.setting:
                            startActivity(new Intent(activity, SettingActivity.class));
                            break;

                        default:
                            break;
                    }
                // Cleared so that a later ad close does not repeat the last menu action.
                mView = null;
            }
        });
    }

    @Override
    public void onConnect(DeviceInfo deviceInfo, int errcode) {
        // Only errcode 100000 counts as success. Any other code leaves isConnected false and the
        // panel open. Once isConnected is true it stays true, because onDisconnect does nothing.
        if (errcode == 100000) {
            App.getContext().setDeviceInfo(deviceInfo);
            this.mDeviceInfo = deviceInfo;
            Toast.makeText(activity, "连接设备成功", Toast.LENGTH_SHORT).show();
            cl_ly.setVisibility(View.GONE);
            isConnected = true;
        }
    }

    @Override
    public void onDisconnect(DeviceInfo deviceInfo, int result, int errcode) {

    }

    //初始化
    private void initDlna() {
        //1.初始化
        mDLNAPlayer = new DLNAPlayer(mContext); //用于连接设备

        //2.注册监听,获得可连接的设备列表
        //DLNAManager 管理类
        mDLNAPlayer.setConnectListener(this);
        mDLNARegistryListener = new DLNARegistryListener() {
            @Override
            public void onDeviceChanged(List<DeviceInfo> deviceInfos) {
                // A null or empty update keeps the previous list, but the adapter is still
                // refreshed with it.
                if (deviceInfos != null && deviceInfos.size() != 0) {
                    alldevices = deviceInfos;
                }
                Log.i("8899", "onDeviceChanged: ");
                // The adapter receives the same list object that alldevices refers to, which keeps
                // tap positions and rows in step.
                mDevicesAdapter.setNewInstance(alldevices);
                mDevicesAdapter.notifyDataSetChanged();
            }
        };
        DLNAManager.getInstance().registerListener(mDLNARegistryListener);
        DLNAManager.getInstance().startBrowser();
        // Set last, so onDestroy releases resources only once the player, the listener and
        // browsing all exist.
        isinit = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is a singleton, so drop this screen's listener and release what initDlna started.
        if (isinit) {
            DLNAManager.getInstance().unregisterListener(mDLNARegistryListener);
            DLNAManager.getInstance().stopBrowser();
            mDLNAPlayer.destroy();
        }
    }

    private void noPermission() {
        // "取消" only dismisses the dialog. "去授权" opens the permission settings for the same three
        // permissions that init requests.
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("权限")
                .setMessage("您拒绝了部分权限，会导致您无法体验应用功能")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("去授权", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        XXPermissions.startPermissionActivity(activity, new String[]{Permission.MANAGE_EXTERNAL_STORAGE,
                                Permission.RECORD_AUDIO,
                                Permission.ACCESS_FINE_LOCATION});
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
