// Stand-in for the component runtime's components that show a text (labels and buttons), which
// no registry serves.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Wraps a TextView; family, bold and italic are kept apart and recombined into one typeface
 * whenever any changes.
 */
public abstract class TextComponent extends AndroidViewComponent {
  final TextView textView;
  Typeface family = Typeface.DEFAULT;
  private boolean bold;
  private boolean italic;

  TextComponent(ComponentContainer container, TextView textView) {
    super(container, textView);
    this.textView = textView;
  }

  public void Text(String text) {
    textView.setText(text);
  }

  public void TextColor(int argb) {
    textView.setTextColor(argb);
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    applyTypeface();
  }

  public void FontItalic(boolean italic) {
    this.italic = italic;
    applyTypeface();
  }

  public void FontSize(float size) {
    textView.setTextSize(size);
  }

  void applyTypeface() {
    textView.setTypeface(Typeface.create(family, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)));
  }
}
