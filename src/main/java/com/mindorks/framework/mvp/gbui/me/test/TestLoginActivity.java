/*
 * Collects a test username and password, prefilled from the test credentials held by DataManager.
 * On a valid login it puts them in public static fields that TestModelActivity reads for both its
 * data load and its result upload, then replaces itself with that screen. Each field is checked
 * for emptiness, and a toast is shown on the first empty one.
 */
package com.mindorks.framework.mvp.gbui.me.test;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.framework.mvp.DuoWearApp;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gongban.R;

import java.util.Objects;

public class TestLoginActivity extends AppCompatActivity {

    @BindView(R.id.et_user)
    TextInputEditText mEtUser;
    @BindView(R.id.et_password)
    TextInputEditText mEtPassword;
    @BindView(R.id.btn_login)
    Button mBtnLogin;

    /**
     * Shared with TestModelActivity through static access. Both are null until the first login
     * click in this process, and each click overwrites them, even when validation then fails.
     */
    public static String username;
    public static String password;
    DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_login);
        ButterKnife.bind(this);

        // The cast requires the Application to be DuoWearApp, or it throws ClassCastException. The
        // stored user and password are prefilled only when non-empty, so the layout's own text
        // stays otherwise.
        dataManager = ((DuoWearApp) getApplication()).getDataManager();
        if (!TextUtils.isEmpty(dataManager.getTestUser())) {
            mEtUser.setText(dataManager.getTestUser());
        }

        if (!TextUtils.isEmpty(dataManager.getTestPass())) {
            mEtPassword.setText(dataManager.getTestPass());
        }

    }

    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        // requireNonNull throws NullPointerException if the field yields no Editable, instead of
        // passing null on to toString.
        username = Objects.requireNonNull(mEtUser.getText()).toString();
        password = Objects.requireNonNull(mEtPassword.getText()).toString();

        // Runs before the empty checks, so an empty username still overwrites the stored one. The
        // password is not written back here.
        dataManager.setTestUser(username);

        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, getString(R.string.input_user), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.qing_shu_ru_mi_ma, Toast.LENGTH_LONG).show();
            return;
        }

        // finish() drops this screen from the back stack, so leaving TestModelActivity does not
        // return to the login form.
        startActivity(TestModelActivity.newIntent(this));
        finish();
    }
}
