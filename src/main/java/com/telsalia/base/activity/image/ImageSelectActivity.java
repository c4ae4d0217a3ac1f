/*
 * Picks one image from the album or camera, uploads it at once, and returns its stored path, or
 * reuses an earlier upload tapped in a grid. Both pickers end in onPicked, which shows the image
 * and calls upload. A successful reply sets imageOss, which positive, or the reply itself for a
 * fast launch, turns into the result through returnImage. imageUrl marks the current pick, and an
 * upload reply for an older pick is dropped. cameraUri is saved with the instance state, so a
 * recreated activity can still receive the photo.
 */
package com.telsalia.base.activity.image;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.databinding.ActivityImageSelectBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ImageTool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * 选择图片（单张）并上传
 * Callers pass mode (avatar, browse, attach, report, task or chat), which every mode treats alike,
 * an optional step number for the title and, from the chat window, fast = "album" or "camera",
 * which opens that picker at once and returns as soon as the upload succeeds. The result carries
 * imageOss (the uploaded path) and imageUrl (the local uri, empty for a file picked from the
 * earlier uploads listed in attachRecycler).
 */
public class ImageSelectActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityImageSelectBinding binding;
    /**
     * Kept for subclasses. onCreate routes its clicks to this activity's onClick.
     */
    protected View positive;

    private String fast;
    /**
     * The file the camera writes into. It is read back when TakePicture reports success.
     */
    private Uri cameraUri;
    /**
     * imageOss stays null until an upload succeeds or an earlier upload is tapped. positive
     * returns a result only when it is set.
     */
    private String imageUrl, imageOss;
    /**
     * True from the start of an upload until the reply for the current pick arrives.
     */
    private boolean uploading = false;
    private List<AttachmentData.DataBean> attachData = new ArrayList<>();

    /**
     * Registered as field initialisers, during construction, since the activity result API accepts
     * registration only before the activity starts.
     */
    private final ActivityResultLauncher<String> albumLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onPicked);

    private final ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), taken -> onPicked(Boolean.TRUE.equals(taken) ? cameraUri : null));

    /**
     * Subclasses give another layout; it must hold every id of ActivityImageSelectBinding, with a
     * FrameLayout root.
     */
    protected int getLayoutId() {
        return R.layout.activity_image_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutId());
        // Bound to the first child of the content view rather than through inflate, so a subclass
        // layout from getLayoutId can be bound as long as it has the same ids.
        binding = ActivityImageSelectBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        fast = getIntent().getStringExtra("fast");
        String step = getIntent().getStringExtra("step");
        // For example, step "2" sets the title to "第2步 图片".
        if (step != null) binding.title.setText("第" + step + "步 图片");
        // Restored before any picker result is delivered, so a camera result after recreation
        // still finds its file.
        if (savedInstanceState != null && savedInstanceState.getString("cameraUri") != null) {
            cameraUri = Uri.parse(savedInstanceState.getString("cameraUri"));
        }

        positive = binding.positive;
        positive.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.album.setOnClickListener(this);
        binding.camera.setOnClickListener(this);
        binding.showPicture.setVisibility(View.GONE);
        binding.uploadTips.setText("请选择一张图片");

        if (fast != null) {
            // A fast launch hides the grid, and getAttachData is never called.
            binding.attachRecycler.setVisibility(View.GONE);
            // The picker opens only on the first creation, so a rotation does not launch a second
            // one.
            if (savedInstanceState == null) {
                if (fast.equals("camera")) openCamera();
                else albumLauncher.launch("image/*");
            }
        } else {
            getAttachData();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraUri != null) outState.putString("cameraUri", cameraUri.toString());
    }

    /**
     * The photo is written into a cache file shared through the app's FileProvider.
     */
    private void openCamera() {
        // The timestamp gives each shot its own cache file, so a retake does not overwrite a file
        // that may still be uploading.
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileprovider", so a FileProvider with that
        // authority must be declared for this call to succeed.
        cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        cameraLauncher.launch(cameraUri);
    }

    /**
     * A cancelled pick (null) closes a fast launch and otherwise keeps the current picture.
     */
    private void onPicked(Uri uri) {
        if (uri == null) {
            // A fast launch closes when cancelled with nothing uploaded, for example after a
            // failed upload and a cancelled retry. Otherwise the screen and the current picture
            // stay.
            if (fast != null && imageOss == null) finish();
            return;
        }
        imageUrl = uri.toString();
        // Cleared so positive cannot return the previous upload's path for the new picture.
        imageOss = null;
        binding.showPicture.setVisibility(View.VISIBLE);
        ImageTool.setBitmap(this, imageUrl, binding.showPicture);
        upload(uri);
    }

    private void upload(Uri uri) {
        String type = getContentResolver().getType(uri);
        // An unknown type is sent as jpeg. For example, "image/png" gives the file name
        // "image.png", and a type with no known extension gives "image.jpg".
        if (type == null) type = "image/jpeg";
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        final MediaType mediaType = MediaType.parse(type);
        // The file is read on OkHttp's thread while the body is written; a read error fails the
        // request like a network error.
        RequestBody file = new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    if (in == null) throw new IOException("no stream: " + uri);
                    sink.writeAll(Okio.source(in));
                }
            }
        };
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "image." + (ext != null ? ext : "jpg"), file)
                .build();

        // A newer pick sets this again, and an older reply that returns early leaves it alone, so
        // the flag follows the current pick.
        uploading = true;
        binding.uploadTips.setText("图片上传中...");
        // Captured per upload. If pick A is still uploading when pick B is made, A's reply finds
        // imageUrl equal to B and is ignored.
        final String pickedUrl = imageUrl;
        NetUtils.newRequest().url(NetApi.ATTACH_UPLOAD).form(body, new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                if (!pickedUrl.equals(imageUrl)) return;
                uploading = false;
                binding.uploadTips.setText("图片上传失败，请重新选择");
                NetError.showError(ImageSelectActivity.this, code);
            }

            @Override
            public void onSuccess(String data) {
                // A newer pick made while this upload ran replaces it.
                if (!pickedUrl.equals(imageUrl)) return;
                uploading = false;
                AttachmentUploadData response = JSON.parseObject(data, AttachmentUploadData.class);
                // A 200 reply without data counts as a failure, so imageOss stays null.
                if (response.getCode() == 200 && response.getData() != null) {
                    imageOss = response.getData().getPath();
                    binding.uploadTips.setText("图片上传成功");
                    // A fast launch returns as soon as the upload succeeds. Otherwise the member
                    // confirms with positive.
                    if (fast != null) returnImage();
                } else {
                    binding.uploadTips.setText("图片上传失败，请重新选择");
                    NetError.showError(ImageSelectActivity.this, response.getCode(), response.getMsg());
                }
            }
        });
    }

    /**
     * 已上传的附件，点选即可复用
     */
    private void getAttachData() {
        // Only page 1 of earlier uploads is fetched.
        NetUtils.newRequest().url(NetApi.ATTACH_ADDRESS).put("page", "1").execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                // On failure the grid is hidden with no message, and picking still works.
                binding.attachRecycler.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String data) {
                AttachmentListData response = JSON.parseObject(data, AttachmentListData.class);
                if (response.getCode() != 200 || response.getData() == null || response.getData().isEmpty()) {
                    binding.attachRecycler.setVisibility(View.GONE);
                    return;
                }
                // Stored in the field so the click handler indexes the same list the paths were
                // built from.
                attachData = response.getData();
                List<String> paths = new ArrayList<>();
                for (AttachmentData.DataBean bean : attachData) paths.add(bean.getPath());
                AttachmentShowAdapter adapter = new AttachmentShowAdapter(ImageSelectActivity.this, paths, "90");
                adapter.setOnItemClickListener(new AttachmentShowAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // An empty imageUrl marks a reused upload with no local uri. It also stops
                        // a still-running upload's reply from matching, so that reply is dropped.
                        imageUrl = "";
                        imageOss = attachData.get(position).getPath();
                        returnImage();
                    }
                });
                binding.attachRecycler.setLayoutManager(new GridLayoutManager(ImageSelectActivity.this, 3));
                binding.attachRecycler.setVisibility(View.VISIBLE);
                binding.attachRecycler.setAdapter(adapter);
            }
        });
    }

    private void returnImage() {
        // imageOss is what callers keep. imageUrl is a local uri only for a fresh pick.
        Intent intent = new Intent();
        intent.putExtra("imageOss", imageOss);
        intent.putExtra("imageUrl", imageUrl);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.album) {
            albumLauncher.launch("image/*");
        } else if (id == R.id.camera) {
            openCamera();
        } else if (id == R.id.positive) {
            // Returns the result only once a path exists. During an upload or before any pick, it
            // shows a toast instead.
            if (imageOss != null) {
                returnImage();
            } else if (uploading) {
                DialogUtils.toast(this, "图片上传中，请稍候...");
            } else {
                DialogUtils.toast(this, "请先选择一张图片！");
            }
        }
    }
}
