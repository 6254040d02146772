// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.MMMessageTemplateSectionView$ItemHandler
// (named so by the project's code): the template holder of a section's item views.
package com.zipow.videobox.view.mm;

import app.chat.buddygrid.TemplateHolder;

public class MMMessageTemplateSectionView$ItemHandler implements TemplateHolder {
  public final MMMessageTemplateSectionView this$0;

  public MMMessageTemplateSectionView$ItemHandler(MMMessageTemplateSectionView section) {
    this.this$0 = section;
  }
}
