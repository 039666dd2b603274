/*
 * Turns text typed by the user into a QR code bitmap and shows it. Two buttons read the same input
 * field. One draws the code with the launcher icon as a logo and the other draws it plain, both at
 * 400 by 400 through CodeUtils.createImage. Empty input only shows a toast. Otherwise the field is
 * cleared, and the new bitmap replaces the previous one in mBitmap and in the image view.
 */
package com.quatetia.teacher.demo.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.quatetia.teacher.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class GeneateActivity extends AppCompatActivity {
    /** * 文本输入框 */
    public EditText editText = null;
    /** * 文本+logo生成按钮 */
    public Button logoButton = null;
    /** * 文本生成按钮 */
    public Button textButton = null;
    /** * 显示二维码图片控件 */
    public ImageView imageView = null;

    /** * 二维码图片 */
    public Bitmap mBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because the findViewById calls look up views in this layout.
        setContentView(R.layout.activity_genera);
        initView();
    }

    private void initView() {
        editText = findViewById(R.id.edit_content);
        logoButton = findViewById(R.id.button_content);
        textButton = findViewById(R.id.button1_content);
        imageView = findViewById(R.id.image_content);

        logoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获得输入文本
                String textContent = editText.getText().toString();
                // TextUtils.isEmpty catches null and "", but whitespace such as " " passes and is
                // encoded.
                if (TextUtils.isEmpty(textContent)) {
                    Toast.makeText(GeneateActivity.this, "您的输入为空!", Toast.LENGTH_SHORT).show();
                } else {
                    //清空输入框文本
                    editText.setText("");
                    /*根据输入的文本生成对应的带logo的二维码并且显示出来*/
                    mBitmap = CodeUtils.createImage(textContent, 400, 400, BitmapFactory.
                            decodeResource(getResources(), R.mipmap.ic_launcher));
                    imageView.setImageBitmap(mBitmap);
                }
            }
        });

        // Takes the same path as the logo button, but passes null as the logo, so the code is
        // drawn plain at the same size.
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String textContent = editText.getText().toString();
                if (TextUtils.isEmpty(textContent)) {
                    Toast.makeText(GeneateActivity.this, "您的输入为空!", Toast.LENGTH_SHORT).show();
                } else {
                    editText.setText("");
                    mBitmap = CodeUtils.createImage(textContent, 400, 400, null);
                    imageView.setImageBitmap(mBitmap);
                }
            }
        });
    }
}
