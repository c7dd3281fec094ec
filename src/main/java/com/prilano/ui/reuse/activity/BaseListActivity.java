/*
 * Sets up the shared list screen: onCreate inflates activity_list, shows the title extra and gives
 * the RecyclerView a vertical LinearLayoutManager before calling the subclass's requestItems.
 * Subclasses build their Retrofit call and pass it to showItems with a consumer that installs an
 * adapter.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.acl.R;
import com.prilano.services.model.ResultList;
import com.prilano.utils.Constant;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A "view more" screen: the title from KEY_BUNDLE_TITLE over the list that requestItems fetches.
 */
public abstract class BaseListActivity extends AppCompatActivity implements Constant {
    protected RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TextView title = findViewById(R.id.txt_title);
        title.setText(getIntent().getStringExtra(KEY_BUNDLE_TITLE));
        recyclerView = findViewById(R.id.recycler_view_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs after recyclerView is assigned, since subclasses reach it from their response
        // callbacks.
        requestItems();
    }

    protected abstract void requestItems();

    /** As on the home screen, only a 2xx status with a true result flag shows the items. */
    protected <T, L extends ResultList<T>> void showItems(Call<L> call, Consumer<ArrayList<T>> onItems) {
        call.enqueue(new Callback<L>() {
            @Override
            public void onResponse(@NonNull Call<L> call, @NonNull Response<L> response) {
                // Retrofit runs these callbacks on Android's main thread, so onItems may touch
                // views. A non-2xx status, a false result flag or a failed request never calls
                // onItems, so the list then gets no adapter.
                if (response.isSuccessful() && response.body().isResult()) {
                    onItems.accept(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(@NonNull Call<L> call, @NonNull Throwable t) {
            }
        });
    }
}
