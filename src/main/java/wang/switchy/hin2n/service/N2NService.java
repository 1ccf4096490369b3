/*
 * Runs an n2n edge inside an Android VPN service. onStartCommand reads EdgeSettings and a room id
 * from the intent, builds a tun interface from the settings' address, mask and MTU, detaches its
 * descriptor and hands it, wrapped in an EdgeCmd, to the native startEdge. Each outcome is posted
 * through ConnectionController as a start or error event. closeVpn stops the edge, closes the
 * interface, cancels notification 1 and posts a stop event; it runs on revoke and on destroy.
 * onCreate publishes the live service in the static instance.
 */
package wang.switchy.hin2n.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import controller.ConnectionController;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Objects;

import status.ServiceStoppedEvent;

import event.ServiceErrorEvent;
import event.ServiceStartEvent;

import settings.EdgeSettings;

import util.NetmaskUtils;

import wang.switchy.hin2n.model.EdgeCmd;

public class N2NService extends VpnService {
    public ParcelFileDescriptor vpnInterface = null;

    public NotificationManager notificationManager;

    /**
     * Set in onCreate; the toast for a failed establish uses it as its context.
     */
    public static N2NService instance;

    public native boolean startEdge(EdgeCmd cmd);
    public native void stopEdge();

    static {
        // Runs once when the class initializes, so these libraries are loaded before startEdge or
        // stopEdge can be called; edge_jni is loaded after all the others.
        System.loadLibrary("slog");
        System.loadLibrary("uip");
        System.loadLibrary("n2n_v2s");
        System.loadLibrary("n2n_v2");
        System.loadLibrary("n2n_v1");
        System.loadLibrary("edge_v2s");
        System.loadLibrary("edge_v2");
        System.loadLibrary("edge_v1");
        System.loadLibrary("edge_jni");
    }

    /**
     * If close throws, an error event is posted and the method returns before the notification is
     * cancelled or a stop event is posted.
     */
    public final void closeVpn() {
        stopEdge();

        try {
            if (vpnInterface != null){
                vpnInterface.close();
                // Cleared so a later call, such as onDestroy after onRevoke, skips the close.
                vpnInterface = null;
            }
        } catch (IOException e){
            ConnectionController.getInstance().post(new ServiceErrorEvent());
            return;
        }
        // Fetched lazily because this class never assigns it anywhere else.
        if (notificationManager == null)
            notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.cancel(1);
        ConnectionController.getInstance().post(new ServiceStoppedEvent());
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            ConnectionController.getInstance().post(new ServiceErrorEvent());
            return super.onStartCommand(intent, flags, startId);
        }
        Bundle bundle = intent.getBundleExtra("Setting");
        EdgeSettings n2nSettingInfo = bundle.getParcelable("n2nSettingInfo");
        String community_bundle = intent.getStringExtra("room_id");

        int mtu=n2nSettingInfo.mtu;
        String address=n2nSettingInfo.ipAddress;
        String subnet_mask=n2nSettingInfo.subnetMask;
        String target_address0=getTargetAddress(address,subnet_mask);
        int prefix_length=NetmaskUtils.toPrefixLength(subnet_mask);

        // The route reuses the mask's prefix length on the network address, so traffic for the
        // whole virtual subnet goes through the tun interface.
        Builder tun = new Builder()
                .setMtu(mtu)
                .addAddress(address,prefix_length)
                .addRoute(target_address0,NetmaskUtils.toPrefixLength(subnet_mask));
        try {
            String prefix="n2n_v2s";
            // The session name is the prefix followed by the room id; establish returns null if
            // the app has not been prepared as the VPN, which leads to the error event below.
            vpnInterface = tun
                    .setSession(prefix+community_bundle)
                    .establish();
        } catch (IllegalArgumentException | IllegalStateException e) {
            // The builder rejects invalid settings with these exceptions; the user sees a short
            // toast and no event is posted.
            Toast.makeText(N2NService.instance, "当前手机无法正常使用联机功能", Toast.LENGTH_SHORT).show();
            return super.onStartCommand(intent, flags, startId);
        }
        // 获取到tun_fd
        if(vpnInterface != null) {
            // detachFd passes ownership of the descriptor to the caller, so the native edge holds
            // it from here and closing vpnInterface later leaves it open.
            int vpnFd = vpnInterface.detachFd();
            Objects.toString(getExternalFilesDir("log"));

            EdgeCmd cmd = new EdgeCmd(n2nSettingInfo);
            cmd.vpnFd = vpnFd;

            try{
                boolean result = startEdge(cmd);
                if(!result) {
                    ConnectionController.getInstance().post(new ServiceErrorEvent());
                }
                // The edge is up: the room screens join or host the room on this event.
                if (result) {
                    ConnectionController.getInstance().post(new ServiceStartEvent());
                }
            } catch (Exception e) {
                // A throw from the native call is reported the same way as a false result.
                ConnectionController.getInstance().post(new ServiceErrorEvent());
            }

        } else {
            ConnectionController.getInstance().post(new ServiceErrorEvent());
        }

        return super.onStartCommand(intent, flags, startId);
    }

    // Network address of ip under the given mask, or "" if the mask or address is invalid
    private static String getTargetAddress(String ip,String netmask)
    {
        String target_address;
        int unmatch_byte=0;
        target_address="";
        int target_length=NetmaskUtils.toPrefixLength(netmask);

        if(target_length>32||target_length<0)
            return target_address;
        // Any failure in parsing or rebuilding leaves the empty string as the result.
        try {
            InetAddress targetAddress = InetAddress.getByName(ip);
            byte[] addressArray = targetAddress.getAddress();
            while (target_length>=8)
            {
                unmatch_byte++;
                target_length=target_length-8;
            }
            // With prefix 32 the counter reaches 4, so the address comes back unchanged.
            if(unmatch_byte<addressArray.length)
            {

                addressArray[unmatch_byte]=(byte)(addressArray[unmatch_byte]&BinarytoDecmial(target_length));
                unmatch_byte++;
                while (unmatch_byte<addressArray.length)
                {
                    addressArray[unmatch_byte]=0;
                    unmatch_byte++;
                }
            }

            target_address= InetAddress.getByAddress(addressArray).getHostAddress();
        }catch (Exception e){

        }

        return target_address;
    }

    // Byte mask with the highest "bit" bits set
    private static int BinarytoDecmial(int bit)
    {
        int result=0;
        if(bit>8)
            return 0;
        int base=2;
        // Adds 2^(7-i) for each top bit: 4 gives 128+64+32+16 = 240, and 0 gives 0.
        for(int i=0;i<bit;i++)
        {
            result=result+ (int) Math.pow(base, 7-i);
        }
        return result;
    }

    @Override
    public final void onCreate(){
        super.onCreate();
        instance=this ;
    }


    @Override
    public final void onRevoke() {
        super.onRevoke();
        // called when the VPN connection is revoked by the system, such as when another VPN service is started
        closeVpn();
    }

    /**
     * 停止VPN服务
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After onRevoke has already closed, vpnInterface is null, so only stopEdge, the cancel
        // and the stop event run again.
        closeVpn();
    }
}
