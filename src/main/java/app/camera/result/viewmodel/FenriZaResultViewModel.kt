package app.camera.result.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import cn.zrandroidlc.yeuctssonar.jb.AppServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * The result screen's face effects: sends the photo (Base64 JPEG) to the face-effect service and
 * posts the transformed photo (Base64) to resultEvent; a failure goes to the screen's error tips.
 */
class FenriZaResultViewModel : BaseViewModel() {
    val resultEvent = MutableLiveData<String?>()

    /** Ages the face, or makes it younger, to the age id. */
    fun changeAgePic(id: Long, image: String) = request("age", id, image)

    fun onCartoon(image: String) = request("cartoon", null, image)

    /** Turns the face to the gender id (0 female, 1 male). */
    fun changeGender(id: Long, image: String) = request("gender", id, image)

    private fun request(effect: String, param: Long?, image: String) = launch {
        resultEvent.value = withContext(Dispatchers.IO) {
            val json = JSONObject().put("image", image)
            if (param != null) json.put("param", param)
            val request = Request.Builder().url("${AppServer.url()}/face/$effect")
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json.toString())).build()
            client.newCall(request).execute().use {
                val body = JSONObject(it.body()!!.string())
                if (!it.isSuccessful) throw IOException(body.optString("error", "HTTP ${it.code()}"))
                body.getString("image")
            }
        }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
