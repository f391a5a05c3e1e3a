package co.fentetia.atlas.lps.presentation.borrowinghistory

import dagger.MembersInjector
import dagger.internal.DaggerGenerated
import dagger.internal.QualifierMetadata
import javax.annotation.processing.Generated

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev"
)
internal abstract class LpsBorrowingHistoryActivity_MembersInjector :
    MembersInjector<LpsBorrowingHistoryActivity> {
  companion object
}
