// Stand-in for the meeting SDK's com.zipow.annotate.AnnoToolType: the annotation tools.
package com.zipow.annotate;

public enum AnnoToolType {
  ANNO_TOOL_TYPE_PEN,
  ANNO_TOOL_TYPE_HIGHLIGHTER,
  ANNO_TOOL_TYPE_SPOTLIGHT,
  ANNO_TOOL_TYPE_ERASER,
  ANNO_TOOL_TYPE_AUTO_ARROW2
}
