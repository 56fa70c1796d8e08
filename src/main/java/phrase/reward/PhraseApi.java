package phrase.reward;

import java.io.IOException;

import cn.zrandroidlc.yeuctssonar.jb.AppServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The idiom game's server: a reward is claimed at POST /phrase/reward (form field rewardId).
 */
public final class PhraseApi {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Claims the reward; the server's answer, or an IOException when it refuses. */
    public String receiveReward(String rewardId) {
        Request request = new Request.Builder()
                .url(AppServer.url() + "/phrase/reward")
                .post(new FormBody.Builder().add("rewardId", rewardId).build())
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("reward " + rewardId + ": HTTP " + response.code());
            }
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
