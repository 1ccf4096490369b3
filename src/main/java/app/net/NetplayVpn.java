package app.net;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Random;

import app.util.AppUtil;
import n2n.EdgeSettings;
import n2n.N2NSettings;
import wang.switchy.hin2n.service.N2NService;

/**
 * Starts the n2n VPN edge (N2NService) for a path that hands over only the local address and the
 * community (the room host, CreateRoomHandler, with the room id; RoomJoinHandler, with the user's
 * union id): the same settings bundle the hall screen builds, with the community as the edge's name
 * and the device token as its password.
 */
public final class NetplayVpn {
    private NetplayVpn() {
    }

    /** start false closes a running edge instead. */
    public static void startVpn(Context context, String ipAddress, String community, boolean start) {
        if (!start) {
            N2NService instance = N2NService.instance;
            if (instance != null) {
                instance.closeVpn();
            }
            return;
        }
        String token = AppUtil.deviceToken + ":" + AppUtil.deviceId;
        // A random MAC address of the form "xx:xx:xx:xx:xx:xx", as the hall screen makes it.
        Random random = new Random();
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < 17; i++) {
            mac.append((i + 1) % 3 == 0 ? ':' : "0123456789abcdef".charAt(random.nextInt(16)));
        }
        N2NSettings settings = new N2NSettings(0L, community, ipAddress, community, token, mac.toString());
        Intent intent = new Intent(context, N2NService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("n2nSettingInfo", new EdgeSettings(settings));
        intent.putExtra("Setting", bundle);
        intent.putExtra("room_id", community);
        context.startService(intent);
    }
}
