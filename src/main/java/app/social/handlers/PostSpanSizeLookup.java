/*
 * Assigns each cell a span in a six-column row layout based on the image count held in state.
 * Kinds 0, 1 and 2 read the count from an IntRef and share one table. Any other kind reads a
 * nullable Integer from an ObjectRef and yields the same spans, with null treated like an
 * unmatched count. The count is read on every call, so changing the shared reference changes later
 * results.
 */
package app.social.handlers;

import java.io.Serializable;

import kotlin.jvm.internal.Ref;

import androidx.recyclerview.widget.GridLayoutManager;

// Span sizes in a six-column grid, chosen by the number of images shown
public final class PostSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   /**
    * Selects the reference type state must hold: 0 to 2 expect a Ref.IntRef, any other value a
    * Ref.ObjectRef, and a mismatch fails the cast.
    */
   public final int kind;
   /**
    * Shared count holder, kept by reference so its owner can change the count after construction.
    */
   public final Serializable state;

   public PostSpanSizeLookup(int kind, Serializable state) {
      super();
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final int getSpanSize(int position) {
      int span;
      byte firstSpan;
      switch(this.kind) {
      // Example rows: 1 image fills a row (6); 2 sit side by side (3+3); 3 give a full row, then
      // 3+3; 4 give two rows of 3+3; 5 give 3+3, then 2+2+2. Positions past the pattern, and
      // counts of 0 or above 5, get span 1.
      case 0: {
         int count = ((Ref.IntRef)this.state).element;
         if(count != 1) {
            if(count != 2) {
               if(count != 3) {
                  if(count != 4) {
                     if(count != 5) {
                        return 1;
                     }

                     if(position != 0 && position != 1) {
                        if(position != 2 && position != 3 && position != 4) {
                           return 1;
                        }

                        return 2;
                     }
                  } else if(position != 0 && position != 1 && position != 2 && position != 3) {
                     return 1;
                  }

                  // Reached by positions 0 and 1 for five images, or positions 0 to 3 for four,
                  // and each takes half a row.
                  return 3;
               }

               // For three images, position 0 sets firstSpan to 6, positions 1 and 2 return span
               // 3, and later positions drop to 1.
               span = 3;
               firstSpan = 3;
               if(position != 0) {
                  if(position != 1 && position != 2) {
                     span = 1;
                     return position != 0?span:firstSpan;
                  }
               } else {
                  firstSpan = 6;
               }

               span = 3;
               return position != 0?span:firstSpan;
            }

            // For two images, positions 0 and 1 each take half the row.
            if(position != 0 && position != 1) {
               return 1;
            }

            return 3;
         }

         return position == 0?6:1;
      }
      // The same table as kind 0, read from the same IntRef type.
      case 1: {
         int count = ((Ref.IntRef)this.state).element;
         if(count != 1) {
            if(count != 2) {
               if(count != 3) {
                  if(count != 4) {
                     if(count != 5) {
                        return 1;
                     }

                     if(position != 0 && position != 1) {
                        if(position != 2 && position != 3 && position != 4) {
                           return 1;
                        }

                        return 2;
                     }
                  } else if(position != 0 && position != 1 && position != 2 && position != 3) {
                     return 1;
                  }

                  return 3;
               }

               span = 3;
               firstSpan = 3;
               if(position != 0) {
                  if(position != 1 && position != 2) {
                     span = 1;
                     return position != 0?span:firstSpan;
                  }
               } else {
                  firstSpan = 6;
               }

               span = 3;
               return position != 0?span:firstSpan;
            }

            if(position != 0 && position != 1) {
               return 1;
            }

            return 3;
         }

         return position == 0?6:1;
      }
      case 2: {
         int count = ((Ref.IntRef)this.state).element;
         if(count != 1) {
            if(count != 2) {
               if(count != 3) {
                  if(count != 4) {
                     if(count != 5) {
                        return 1;
                     }

                     if(position != 0 && position != 1) {
                        if(position != 2 && position != 3 && position != 4) {
                           return 1;
                        }

                        return 2;
                     }
                  } else if(position != 0 && position != 1 && position != 2 && position != 3) {
                     return 1;
                  }

                  return 3;
               }

               span = 3;
               firstSpan = 3;
               if(position != 0) {
                  if(position != 1 && position != 2) {
                     span = 1;
                     return position != 0?span:firstSpan;
                  }
               } else {
                  firstSpan = 6;
               }

               span = 3;
               return position != 0?span:firstSpan;
            }

            if(position != 0 && position != 1) {
               return 1;
            }

            return 3;
         }

         return position == 0?6:1;
      }
      default: {
         // A null count skips every pattern and gives span 1 to each position.
         Integer count = (Integer)((Ref.ObjectRef)this.state).element;
         if(count != null) {
            int value = count.intValue();
            if(value == 5) {
               if(position != 0 && position != 1) {
                  if(position != 2 && position != 3 && position != 4) {
                     return 1;
                  }

                  return 2;
               }

               return 3;
            }
         }

         // Counts are tested from 5 down to 1 here, but each count maps to the same spans as the
         // IntRef kinds.
         if(count != null && count.intValue() == 4) {
            if(position != 0 && position != 1 && position != 2 && position != 3) {
               return 1;
            }

            return 3;
         } else {
            if(count != null && count.intValue() == 3) {
               span = 3;
               firstSpan = 3;
               if(position != 0) {
                  if(position != 1 && position != 2) {
                     span = 1;
                     return position != 0?span:firstSpan;
                  }
               } else {
                  firstSpan = 6;
               }

               span = 3;
               return position != 0?span:firstSpan;
            }

            if(count != null && count.intValue() == 2) {
               span = 3;
               if(position != 0 && position != 1) {
                  span = 1;
               }

               return span;
            } else if(count != null && count.intValue() == 1) {
               return position == 0?6:1;
            } else {
               return 1;
            }
         }
      }
      }
   }
}
