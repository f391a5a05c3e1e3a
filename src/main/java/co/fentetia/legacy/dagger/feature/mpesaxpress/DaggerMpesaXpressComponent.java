package co.fentetia.legacy.dagger.feature.mpesaxpress;

import android.app.Activity;
import co.fentetia.legacy.cashin.instruction.mpesaxpress.presentation.mvp.PaymentInstructionView;
import co.fentetia.legacy.dagger.AppService;

import dagger.internal.Preconditions;

/**
 * MpesaXpressComponent as Dagger generates it (no file held it): the factory checks each object and the
 * component holds none, as nothing is injected through it yet.
 */
public final class DaggerMpesaXpressComponent implements MpesaXpressComponent {
  private DaggerMpesaXpressComponent() {
  }

  public static MpesaXpressComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MpesaXpressComponent.Factory {
    @Override
    public MpesaXpressComponent create(PaymentInstructionView view, Activity activity, AppService appService) {
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(appService);
      return new DaggerMpesaXpressComponent();
    }
  }
}
