package co.fentetia.legacy.talakyc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.fentetia.analytics.amplitude.events.AmplitudeEvent;
import co.fentetia.common.core.domain.models.Product;
import co.fentetia.common.utilities.ActivityExtras;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.legacy.analytics.AnalyticsEvents;
import co.fentetia.legacy.talakyc.mvp.IdSelectionPresenter;
import co.fentetia.legacy.talakyc.mvp.IdSelectionView;
import co.fentetia.legacy.talakyc.adapter.IdListAdapter;
import co.fentetia.legacy.webapi.kyc.dto.UserId;
import co.fentetia.legacy.base.BaseActivity2;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

public class IdSelectionActivity extends BaseActivity2 implements IdListAdapter.IdListListener, IdSelectionView {
    @Inject
    IdSelectionPresenter presenter;
    private RecyclerView recyclerView;
    private SelectedIdHolder holder;

    /**
     * The holder exists from construction, so getAnalyticsParams can always read it.
     */
    public IdSelectionActivity() {
        holder = new SelectedIdHolder();
    }

    private void injectDependencies() {
        DaggerWrapper.createIdSelectionComponent(this).inject(this);
    }

    /**
     * These keys must match the ones onCreate waits for and onExtrasReady reads.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull UserId currentId, @NonNull Product product) {
        final Intent intent = new Intent(context, IdSelectionActivity.class);
        intent.putExtra("EXTRA_CURRENT_ID", currentId);
        intent.putExtra("EXTRA_PRODUCT", product);

        return intent;
    }

    /**
     * Returns null when the result intent has no selected id.
     */
    public static UserId getSelectedId(@NonNull Intent intent) {
        return (UserId) intent.getSerializableExtra("EXTRA_SELECTED_ID");
    }

    @Override
    protected String getScreenName() {
        return "ID Verification: ID";
    }

    @Override
    protected Map<String, Object> getAnalyticsParams() {
        final SelectedIdHolder holder = this.holder;
        // selectedId stays null until finishWithId runs, so there are no params before a choice.
        if(holder.selectedId != null) {
            return AmplitudeEvent.of("ID", getString(holder.selectedId.getNameResId())).build();
        }
        return null;
    }

    private void finishWithId(UserId id) {
        final Intent result = new Intent();
        result.putExtra("EXTRA_SELECTED_ID", id);
        setResult(RESULT_OK, result);
        finish();
        // Assigned after finish() but before trackEvent. finish() does not stop this method, so
        // the ID is recorded in the same call.
        holder.selectedId = id;
        trackEvent(AnalyticsEvents.ID_SELECTED);
    }

    private Unit onExtrasReady(Bundle extras) {
        // A missing extra throws NullPointerException here instead of reaching the presenter as
        // null.
        final UserId currentId = (UserId) Objects.requireNonNull(extras.getSerializable("EXTRA_CURRENT_ID"));
        final Product product = (Product) Objects.requireNonNull(extras.getSerializable("EXTRA_PRODUCT"));
        presenter.onIdSelected(currentId, product);
        return null;
    }

    @Override
    public void showIds(List<? extends UserId> ids) {
        recyclerView.setAdapter(new IdListAdapter(ids, this));
    }

    @Override
    public void showError(String message) {
        // A null or empty message falls back to the generic error text.
        Toast.makeText(this, TextUtils.isEmpty(message) ? getString(StringIds.genericError) : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIdSelected(UserId id) {
        finishWithId(id);
    }

    @Override
    public void onIdChosen(UserId id) {
        presenter.changeUserId(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityIdSelection);
        recyclerView = findViewById(ViewIds.idList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ActivityExtras.withExtras(this, new String[] {"EXTRA_CURRENT_ID", "EXTRA_PRODUCT"}, this::onExtrasReady);
    }

    private static class SelectedIdHolder {
        UserId selectedId;
    }
}
