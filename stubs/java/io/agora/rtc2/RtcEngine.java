// Stand-in for the Agora RTC engine (io.agora.rtc2.RtcEngine; the SDK is native code that cannot
// load on a desktop JVM). There is no video-call service here, so channels live in this process:
// joining by account gives the user a uid (the same one for the same account), reports success to
// the handler, and tells the others in the channel (other engines of this process, e.g. a test's
// teacher) that a user joined; data-stream messages go to the handler of every engine in the
// channel, the sender's own included; getUserInfoByUid answers with the account that joined under
// that uid; leaveChannel ends the session and tells the others the user went offline. The camera
// is not opened: the canvases given are only kept. Callbacks arrive on the main thread.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc2.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtcEngine {

    /** Engines joined to each channel, by channel name. */
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    /** Every account that has joined in this process, by uid, and back. */
    private static final Map<Integer, String> ACCOUNTS = new HashMap<>();
    private static final Map<String, Integer> UIDS = new HashMap<>();
    private static int nextUid = 10001;

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Integer> streams = new HashSet<>();
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private int nextStreamId = 1;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean previewing;
    private VideoCanvas localCanvas;
    private String channel;
    private int uid;
    private long joinedAt;
    private long txBytes;
    private long rxBytes;

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mEventHandler == null) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an event handler");
        }
        if (config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs an app id");
        }
        return new RtcEngine(config);
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return Constants.ERR_OK;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return Constants.ERR_OK;
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        clientRole = role;
        return Constants.ERR_OK;
    }

    public int enableVideo() {
        videoEnabled = true;
        return Constants.ERR_OK;
    }

    public int startPreview() {
        previewing = videoEnabled && localCanvas != null;
        return Constants.ERR_OK;
    }

    public int stopPreview() {
        previewing = false;
        return Constants.ERR_OK;
    }

    /** Opens a data stream of this engine; returns its id. */
    public synchronized int createDataStream(DataStreamConfig config) {
        int id = nextStreamId++;
        streams.add(id);
        return id;
    }

    public int joinChannelWithUserAccount(String token, String channelId, String userAccount,
                                          ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty() || userAccount == null || userAccount.isEmpty()) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (options != null && options.clientRoleType != null) {
            clientRole = options.clientRoleType;
        }
        final List<RtcEngine> others;
        synchronized (RtcEngine.class) {
            if (channel != null) {
                return -Constants.ERR_REFUSED;
            }
            Integer known = UIDS.get(userAccount);
            if (known == null) {
                known = nextUid++;
                UIDS.put(userAccount, known);
                ACCOUNTS.put(known, userAccount);
            }
            uid = known;
            channel = channelId;
            joinedAt = SystemClock.elapsedRealtime();
            txBytes = 0;
            rxBytes = 0;
            List<RtcEngine> members = CHANNELS.get(channelId);
            if (members == null) {
                members = new ArrayList<>();
                CHANNELS.put(channelId, members);
            }
            others = new ArrayList<>(members);
            members.add(this);
        }
        final int myUid = uid;
        final UserInfo mine = new UserInfo(myUid, userAccount);
        mainHandler.post(() -> handler.onJoinChannelSuccess(channelId, myUid, elapsed()));
        for (RtcEngine other : others) {
            final int otherUid = other.uid;
            final UserInfo theirs = new UserInfo(otherUid, ACCOUNTS.get(otherUid));
            mainHandler.post(() -> {
                handler.onUserInfoUpdated(otherUid, theirs);
                handler.onUserJoined(otherUid, elapsed());
            });
            other.mainHandler.post(() -> {
                other.handler.onUserInfoUpdated(myUid, mine);
                other.handler.onUserJoined(myUid, other.elapsed());
            });
        }
        return Constants.ERR_OK;
    }

    public int getUserInfoByUid(int uid, UserInfo userInfo) {
        String account;
        synchronized (RtcEngine.class) {
            account = ACCOUNTS.get(uid);
        }
        if (account == null || userInfo == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        userInfo.uid = uid;
        userInfo.userAccount = account;
        return Constants.ERR_OK;
    }

    /** Sends data on one of this engine's streams to everyone in the channel, this engine too. */
    public int sendStreamMessage(int streamId, byte[] message) {
        if (message == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        final List<RtcEngine> members;
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return -Constants.ERR_NOT_READY;
            }
            if (!streams.contains(streamId)) {
                return -Constants.ERR_INVALID_ARGUMENT;
            }
            members = new ArrayList<>(CHANNELS.get(channel));
            txBytes += message.length;
        }
        final int from = uid;
        for (RtcEngine member : members) {
            final byte[] copy = message.clone();
            member.mainHandler.post(() -> {
                synchronized (RtcEngine.class) {
                    member.rxBytes += copy.length;
                }
                member.handler.onStreamMessage(from, streamId, copy);
            });
        }
        return Constants.ERR_OK;
    }

    /** Releases the SDK. Nothing native is held here, and an engine that left its channel keeps nothing. */
    public static synchronized void destroy() {
    }

    /** Leaves the channel; does nothing when not in one. */
    public int leaveChannel() {
        final List<RtcEngine> others;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return Constants.ERR_OK;
            }
            List<RtcEngine> members = CHANNELS.get(channel);
            stats.users = members.size();
            members.remove(this);
            if (members.isEmpty()) {
                CHANNELS.remove(channel);
            }
            others = new ArrayList<>(members);
            stats.totalDuration = (int) (elapsed() / 1000);
            stats.txBytes = txBytes;
            stats.rxBytes = rxBytes;
            channel = null;
            streams.clear();
            remoteCanvases.clear();
        }
        final int myUid = uid;
        mainHandler.post(() -> handler.onLeaveChannel(stats));
        for (RtcEngine other : others) {
            other.mainHandler.post(() -> other.handler.onUserOffline(myUid, Constants.USER_OFFLINE_QUIT));
        }
        return Constants.ERR_OK;
    }


    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }
}
