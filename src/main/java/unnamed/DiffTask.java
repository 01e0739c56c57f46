/*
 * Runs one of three jobs chosen by kind. The constructors only ever set kind to 0, 1 or 2, so the
 * default branch handles only kind 2. Kind 0 diffs two lists: it repeatedly finds a middle snake
 * in a range, splits the range around it, collects the matched diagonals, sorts them, and posts
 * the result through the differ's executor. Kind 1 hands a response to the call's
 * ResponseListener, and kind 2 hands a load event to the dispatcher owner's listener. The four
 * Object fields and index hold different values for each kind.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Runnable that performs one of three tasks, chosen by {@link #kind}. */
public final class DiffTask implements Runnable {

  /** 0: diff two lists, 1: deliver a response, 2: deliver a load event. */
  public final byte kind;

  /**
   * Diff job: first is the old list, second the new list, and fourth the differ whose executor
   * receives the result.
   */
  public DiffTask(ListDiffer differ, List oldList, List newList, int index, Runnable callback) {
    this.kind = 0;
    this.fourth = differ;
    this.first = oldList;
    this.second = newList;
    this.index = index;
    this.third = callback;
  }

  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  public final int index;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        {
          // itemsMatch(x, y) on this matcher, built over this task, is the only item comparison
          // the search makes.
          InteractionId callback = new InteractionId(this);
          int oldSize = ((List) this.first).size();
          int newSize = ((List) this.second).size();
          ArrayList<DownloadErrorInfo> results = new ArrayList<>();
          ArrayList<SeriesDatapoint> ranges = new ArrayList<>();
          SeriesDatapoint initial = new SeriesDatapoint();
          initial.oldListStart = 0;
          initial.oldListEnd = oldSize;
          initial.newListStart = 0;
          initial.newListEnd = newSize;
          ranges.add(initial);
          // The arrays are sized so every reachable diagonal fits. With 3 old and 4 new items,
          // (3+4+1)/2*2+1 = 9 and center = 4, so diagonals -4 to 4 map to slots 0 to 8.
          int length = (oldSize + newSize + 1) / 2 * 2 + 1;
          int[] forward = new int[length];
          int center = length / 2;
          int[] backward = new int[length];
          // Ranges that found no snake, reused for later splits.
          ArrayList<SeriesDatapoint> rangePool = new ArrayList<>();
          // Ranges form a stack. Each popped range either splits into the parts before and after
          // its snake or, when no snake is found, goes to the pool.
          while (!ranges.isEmpty()) {
            SeriesDatapoint range = ranges.remove(ranges.size() - 1);
            InteractionEventData snake;
            findSnake:
            {
              if (range.oldSize() >= 1 && range.newSize() >= 1) {
                int oldRangeSize = range.oldSize();
                // maxD is half the combined size, rounded up: 3 old and 4 new items give 4 rounds.
                // A range that is empty on either side skips the search.
                int maxD = (range.newSize() + oldRangeSize + 1) / 2;
                int oldStart = range.oldListStart;
                int startIndex = 1 + center;
                // Seeding slot k=1 makes round d=0 start from the range's old start going forward
                // and from its old end going backward.
                forward[startIndex] = oldStart;
                backward[startIndex] = range.oldListEnd;
                for (int d = 0; d < maxD; d++) {
                  // Forward pass
                  boolean checkInForward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
                  int delta = range.oldSize() - range.newSize();
                  int minK = -d;
                  int k = minK;
                  while (true) {
                    if (k > d) {
                      snake = null;
                      break;
                    }
                    int startX;
                    int x;
                    // Steps right from diagonal k-1 (x+1) when k is d, or when k-1 reached at
                    // least as far as k+1; otherwise steps down from k+1 and keeps x. At k = -d
                    // only the down step is possible.
                    if (k != minK && (k == d || forward[k + 1 + center] <= forward[k - 1 + center])) {
                      startX = forward[k - 1 + center];
                      x = startX + 1;
                    } else {
                      startX = forward[k + 1 + center];
                      x = startX;
                    }
                    int newStart = range.newListStart;
                    // y follows from x and the diagonal: with both starts at 0, x = 2 on k = 1
                    // gives y = 1.
                    int startY = x - range.oldListStart + newStart - k;
                    int y;
                    // After a down step, the snake start is placed one row above y, at the point
                    // the step came from.
                    if (d != 0 && x == startX) {
                      y = startY;
                      startY--;
                    } else {
                      y = startY;
                    }
                    for (; x < range.oldListEnd && y < range.newListEnd && callback.itemsMatch(x, y); x++, y++) {}
                    forward[k + center] = x;
                    if (checkInForward) {
                      int backwardK = delta - k;
                      // The backward diagonal delta - k is only compared if it was filled in the
                      // previous round (from -d+1 to d-1). The paths meet when its x is not past
                      // the forward x.
                      if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + center] <= x) {
                        snake = new InteractionEventData();
                        snake.startX = startX;
                        snake.startY = startY;
                        snake.endX = x;
                        snake.endY = y;
                        snake.reverse = false;
                        break;
                      }
                    }
                    k += 2;
                  }
                  if (snake != null) {
                    break findSnake;
                  }
                  // Backward pass
                  boolean checkInBackward = (range.oldSize() - range.newSize()) % 2 == 0;
                  int backwardDelta = range.oldSize() - range.newSize();
                  int backK = minK;
                  while (true) {
                    if (backK > d) {
                      snake = null;
                      break;
                    }
                    int endX;
                    int x;
                    if (backK != minK && (backK == d || backward[backK + 1 + center] >= backward[backK - 1 + center])) {
                      endX = backward[backK - 1 + center];
                      x = endX - 1;
                    } else {
                      endX = backward[backK + 1 + center];
                      x = endX;
                    }
                    // Mirror of the forward pass, measured from the range ends: a backward x on
                    // backK maps to y = newEnd - (oldEnd - x - backK).
                    int y = range.newListEnd - (range.oldListEnd - x - backK);
                    int endY = d != 0 && x == endX ? y + 1 : y;
                    for (; x > range.oldListStart && y > range.newListStart && callback.itemsMatch(x - 1, y - 1); x--, y--) {}
                    backward[backK + center] = x;
                    if (checkInBackward) {
                      int forwardK = backwardDelta - backK;
                      // The forward diagonal was filled earlier in this same round, so the full -d
                      // to d span is allowed.
                      if (forwardK >= minK && forwardK <= d && forward[forwardK + center] >= x) {
                        snake = new InteractionEventData();
                        snake.startX = x;
                        snake.startY = y;
                        snake.endX = endX;
                        snake.endY = endY;
                        snake.reverse = true;
                        break;
                      }
                    }
                    backK += 2;
                  }
                  if (snake != null) {
                    break findSnake;
                  }
                }
              }
              // Reached when a side is empty or no overlap appears within maxD rounds; the range
              // then goes to the pool.
              snake = null;
            }
            if (snake != null) {
              if (snake.diagonalSize() > 0) {
                int endY = snake.endY;
                int startY = snake.startY;
                int ySize = endY - startY;
                int endX = snake.endX;
                int startX = snake.startX;
                int xSize = endX - startX;
                // When the spans differ, the snake holds one extra insertion or deletion. A
                // forward snake has it at the start and skips it: startX 2, startY 3, endX 5, endY
                // 7 (y span 4 > x span 3) records a diagonal at (2, 4). A reverse snake has it at
                // the end, so its start is kept.
                results.add(ySize != xSize
                    ? snake.reverse ? new DownloadErrorInfo(startX, startY, snake.diagonalSize())
                    : ySize > xSize ? new DownloadErrorInfo(startX, startY + 1, snake.diagonalSize())
                    : new DownloadErrorInfo(startX + 1, startY, snake.diagonalSize())
                    : new DownloadErrorInfo(startX, startY, xSize));
              }

              final SeriesDatapoint left;
              if (rangePool.isEmpty()) {
                left = new SeriesDatapoint();
              } else {
                left = rangePool.remove(rangePool.size() - 1);
              }
              left.oldListStart = range.oldListStart;
              left.newListStart = range.newListStart;
              left.oldListEnd = snake.startX;
              left.newListEnd = snake.startY;
              ranges.add(left);

              range.oldListEnd = range.oldListEnd;
              range.newListEnd = range.newListEnd;
              // The popped range is reused for the part after the snake; pushed last, it is
              // processed next.
              range.oldListStart = snake.endX;
              range.newListStart = snake.endY;
              ranges.add(range);
            } else {
              rangePool.add(range);
            }
          }

          Collections.sort(results, CollectionHelper.TYPE_DEFAULT);

          // The result carries both diagonal arrays along with the sorted diagonals and the
          // matcher, and is handed to the differ's executor wrapped in a PostRunnable.
          final DiffUtilCallbacks result = new DiffUtilCallbacks(callback, results, forward, backward);

          ((ListDiffer) this.fourth).executor.execute(new PostRunnable(this, result, false, (byte) 2));
          return;
        }
      case 1:
        {
          NetworkCall call = (NetworkCall) this.first;
          Exception error = (Exception) this.second;
          byte[] responseBytes = (byte[]) this.third;
          Map responseHeaders = (Map) this.fourth;
          ((ResponseListener) call.listener).onResponse((String) call.requestKey, this.index, error, responseBytes, responseHeaders);
          return;
        }
      default:
        {
          Pair pair = (Pair) this.second;
          // The pair's first value must be an Integer and its second a PeriodKey; the listener is
          // reached through the dispatcher's owner.
          int value = (Integer) pair.first;
          PeriodKey periodKey = (PeriodKey) pair.second;
          ((LoadEventListener) ((EventDispatcher) this.first).owner.listener).onEvent(value, periodKey,
              (LoadInfo) this.third, (LoadData) this.fourth, this.index);
          return;
        }
    }
  }

  public DiffTask(NetworkCall call, int code, Exception error, byte[] responseBytes, Map responseHeaders) {
    this.kind = 1;
    this.first = call;
    this.index = code;
    this.second = error;
    this.third = responseBytes;
    this.fourth = responseHeaders;
  }

  public DiffTask(EventDispatcher dispatcher, Pair pair, LoadInfo loadInfo, LoadData loadData, int i) {
    this.kind = 2;
    this.first = dispatcher;
    this.second = pair;
    this.third = loadInfo;
    this.fourth = loadData;
    this.index = i;
  }

}
