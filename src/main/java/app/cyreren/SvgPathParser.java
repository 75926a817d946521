/*
 * Converts SVG path data strings into android.graphics.Path objects. parsePath and
 * parsePathWithLog write a log line and hand the string to parsePathData. parsePathData walks the
 * string one command at a time, tracking the current point, the start of the subpath and the last
 * control point, and appends lines, curves and closes to the Path. Elliptical arcs go through
 * addArc, which derives the ellipse centre and angles with angleBetween and draws the arc with
 * arcTo. The arc bounds and both matrices are instance fields reused by every arc, so concurrent
 * calls on one parser would overwrite each other's values.
 */
package app.cyreren;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;

public class SvgPathParser {
    private final RectF arcBounds = new RectF();
    /**
     * transform maps the ellipse's local frame, centred at the origin and unrotated, into path
     * coordinates; inverseTransform maps back the other way.
     */
    private final Matrix transform = new android.graphics.Matrix();
    private final Matrix inverseTransform = new android.graphics.Matrix();

    /**
     * Helper function for computing the angle between two vectors
     */
    private float angleBetween(
            float vx1,
            float vy1,
            float vx2,
            float vy2
    ) {
        // Takes the difference of the two atan2 results in degrees; Java's % keeps the sign of the
        // left operand, so the value lies strictly between -360 and 360.
        return (float)Math.toDegrees(Math.atan2(vx1, vy1) - Math.atan2(vx2, vy2)) % 360;
    }

    /**
     * Parse SVG path data string into Android Path object
     */
    private android.graphics.Path parsePathData(String pathData) {
        // Holds the last command applied, so that bare numbers after a command can reuse it.
        char previousCommand = 0;
        int dataLength = pathData.length();
        // The tokenizer's position indexes into pathData, and the loop reads the command character
        // at that index, so each pass must advance it or the loop would read the same character
        // again.
        PathTokenizer tokenizer = new PathTokenizer(pathData, 0);
        tokenizer.skipSeparators();

        android.graphics.Path path = new android.graphics.Path();
        // x and y hold the absolute current point, and relative commands add to them; moveToX and
        // moveToY hold the subpath start that a close returns to.
        float x = 0f;
        float y = 0f;
        float lastControlX = 0f;
        float lastControlY = 0f;
        float moveToX = 0f;
        float moveToY = 0f;

        // An empty string skips the loop entirely and yields an empty Path.
        while (tokenizer.position < dataLength) {
            char command = pathData.charAt(tokenizer.position);

            switch (command) {
                // A number where a command letter is expected means the previous command repeats
                // implicitly.
                case '+', '-', '.', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' -> {
                    // Extra coordinate pairs after a move become line-tos of the same case; for
                    // example, "m10 10 5 5" moves by (10,10) and then draws a relative line by
                    // (5,5).
                    if (previousCommand == 'm' || previousCommand == 'M') {
                        command = previousCommand == 'm' ? 'l' : 'L';
                    } else if ("lhvcsqta".indexOf(Character.toLowerCase(previousCommand)) >= 0) {
                        command = previousCommand;
                    } else {
                        // With no repeatable previous command, the character is stepped over, and
                        // the second switch then handles it through its default branch.
                        tokenizer.advance();
                    }
                }
                default -> {
                    // This is a command letter, so step past it before its arguments are read.
                    tokenizer.advance();
                }
            }

            // The command is stored after the implicit mapping, so after m the repeated pairs keep
            // continuing as l.
            previousCommand = command;

            switch (command) {
                case 'M', 'm' -> {
                    float newX = tokenizer.nextFloat();
                    float newY = tokenizer.nextFloat();
                    if (command == 'm') {
                        // The subpath starts at the offset from the current point, so close
                        // returns to the right point.
                        moveToX = x + newX;
                        moveToY = y + newY;
                        // rMoveTo takes the raw offset, and newX and newY are only then converted
                        // to absolute values for tracking.
                        path.rMoveTo(newX, newY);
                        newX += x;
                        newY += y;
                    } else {
                        moveToX = newX;
                        moveToY = newY;
                        path.moveTo(newX, newY);
                    }
                    x = newX;
                    y = newY;
                }
                case 'L', 'l' -> {
                    float newX = tokenizer.nextFloat();
                    float newY = tokenizer.nextFloat();
                    if (command == 'l') {
                        path.rLineTo(newX, newY);
                        newX += x;
                        newY += y;
                    } else {
                        path.lineTo(newX, newY);
                    }
                    x = newX;
                    y = newY;
                }
                case 'H', 'h' -> {
                    float newX = tokenizer.nextFloat();
                    if (command == 'h') {
                        // Horizontal lines keep y unchanged; only x is tracked forward.
                        path.rLineTo(newX, 0f);
                        newX += x;
                    } else {
                        path.lineTo(newX, y);
                    }
                    x = newX;
                }
                case 'V', 'v' -> {
                    float newY = tokenizer.nextFloat();
                    if (command == 'v') {
                        path.rLineTo(0f, newY);
                        newY += y;
                    } else {
                        path.lineTo(x, newY);
                    }
                    y = newY;
                }
                case 'C', 'c' -> {
                    float control1X = tokenizer.nextFloat();
                    float control1Y = tokenizer.nextFloat();
                    float control2X = tokenizer.nextFloat();
                    float control2Y = tokenizer.nextFloat();
                    float endX = tokenizer.nextFloat();
                    float endY = tokenizer.nextFloat();

                    // For c, all six values are offsets from the same starting point, not from
                    // each other.
                    if (command == 'c') {
                        control1X += x;
                        control1Y += y;
                        control2X += x;
                        control2Y += y;
                        endX += x;
                        endY += y;
                    }

                    path.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);
                    // The second control point is saved so that a following S can reflect it.
                    lastControlX = control2X;
                    lastControlY = control2Y;
                    x = endX;
                    y = endY;
                }
                // S and Q share one argument layout: a control point followed by an end point,
                // four numbers in all.
                case 'S', 's', 'Q', 'q' -> {
                    float control1X = tokenizer.nextFloat();
                    float control1Y = tokenizer.nextFloat();
                    float endX = tokenizer.nextFloat();
                    float endY = tokenizer.nextFloat();

                    if (Character.isLowerCase(command)) {
                        control1X += x;
                        control1Y += y;
                        endX += x;
                        endY += y;
                    }

                    // For S the first control point is the previous control point reflected
                    // through the current point; for example a current point of (10,10) and
                    // previous control (8,6) give (12,14).
                    float controlX = x * 2 - lastControlX;
                    float controlY = y * 2 - lastControlY;

                    // Quadratic-letter commands use their given control point.
                    if (Character.toUpperCase(command) == 'Q') {
                        path.quadTo(control1X, control1Y, endX, endY);
                    } else {
                        // S's given control point becomes the cubic's second control, and the
                        // reflected point becomes the first.
                        path.cubicTo(controlX, controlY, control1X, control1Y, endX, endY);
                    }

                    // For S this is the cubic's second control and for Q the quadratic control, so
                    // a following S or T reflects the matching point.
                    lastControlX = control1X;
                    lastControlY = control1Y;
                    x = endX;
                    y = endY;
                }
                case 'T', 't' -> {
                    float endX = tokenizer.nextFloat();
                    float endY = tokenizer.nextFloat();

                    if (command == 't') {
                        endX += x;
                        endY += y;
                    }

                    // T's control point is the previous one reflected through the current point.
                    float controlX = x * 2 - lastControlX;
                    float controlY = y * 2 - lastControlY;
                    path.quadTo(controlX, controlY, endX, endY);
                    // Stored so that a chain of T commands keeps reflecting; for example, with the
                    // current point at (10,0) and the last control at (5,5), the control is
                    // (15,-5).
                    lastControlX = controlX;
                    lastControlY = controlY;
                    x = endX;
                    y = endY;
                }
                case 'Z', 'z' -> {
                    path.close();
                    // After closing, the explicit moveTo makes later segments start from the
                    // subpath start, and the tracked current point is reset to match it.
                    path.moveTo(moveToX, moveToY);
                    x = moveToX;
                    y = moveToY;
                    // Setting the last control to that point makes a following S or T reflect onto
                    // the point itself.
                    lastControlX = moveToX;
                    lastControlY = moveToY;
                }
                case 'A', 'a' -> {
                    float rx = tokenizer.nextFloat();
                    float ry = tokenizer.nextFloat();
                    float theta = tokenizer.nextFloat();
                    // The two flags are read as integers; addArc compares them with each other and
                    // with zero.
                    int largeArc = tokenizer.nextFlag();
                    int sweep = tokenizer.nextFlag();
                    float endX = tokenizer.nextFloat();
                    float endY = tokenizer.nextFloat();

                    // Only the end point is relative; the radii and the rotation are always
                    // absolute.
                    if (command == 'a') {
                        endX += x;
                        endY += y;
                    }

                    addArc(path, x, y, endX, endY, rx, ry, theta, largeArc, sweep);
                    x = endX;
                    y = endY;
                }
                default -> {
                    tokenizer.advance();
                }
            }

            tokenizer.skipSeparators();

            // Only curve and close commands keep their control point for the next reflection
            if (command != 'C' && command != 'c' && command != 'S' && command != 's'
                    && command != 'Q' && command != 'q' && command != 'T' && command != 't'
                    && command != 'Z' && command != 'z') {
                // For other commands the reflection then collapses to the current point; for
                // example, after L to (4,4), an S uses 2*4-4 = 4, that is (4,4), as its first
                // control.
                lastControlX = x;
                lastControlY = y;
            }
        }

        return path;
    }

    /**
     * Appends an elliptical arc from (fromX,fromY) to (toX,toY). It rotates half the endpoint
     * difference into the ellipse frame, enlarges radii that cannot reach both points, finds the
     * centre, and derives the start and sweep angles before drawing.
     */
    private void addArc(
            android.graphics.Path path,
            float fromX,
            float fromY,
            float toX,
            float toY,
            float rx,
            float ry,
            float angle,
            int largeFlag,
            int sweepFlag
    ) {
        // Handle degenerate cases
        if (rx == 0f || ry == 0f) {
            // A zero radius draws a straight line to the end point.
            path.lineTo(toX, toY);
            return;
        }

        // Identical end points draw nothing and leave the path unchanged.
        if (fromX == toX && fromY == toY) {
            return;
        }

        rx = Math.abs(rx);
        ry = Math.abs(ry);

        // The rotation arrives in degrees; its sine and cosine rotate vectors into the ellipse's
        // unrotated frame.
        float angleRad = angle * (float) Math.PI / 180f;
        float sinTheta = (float)Math.sin(angleRad);
        float cosTheta = (float)Math.cos(angleRad);

        // Half the vector from the end to the start, rotated by -angle, gives the start point
        // relative to the chord midpoint in the ellipse frame.
        float halfDx = (fromX - toX) / 2f;
        float halfDy = (fromY - toY) / 2f;
        float rotatedCenterX = cosTheta * halfDx + sinTheta * halfDy;
        float rotatedCenterY = -sinTheta * halfDx + cosTheta * halfDy;

        float rotatedXSquared = rotatedCenterX * rotatedCenterX;
        float rotatedYSquared = rotatedCenterY * rotatedCenterY;
        float rxSquared = rx * rx;
        float rySquared = ry * ry;

        // A cr above 1 means the radii are too small to span the two points.
        float cr = rotatedXSquared / rxSquared + rotatedYSquared / rySquared;
        // The 0.1% margin makes the scaled radii slightly larger than the minimum, so pq below
        // stays positive rather than rounding under zero and giving NaN from sqrt; it also
        // triggers scaling when cr is just below 1.
        cr *= 1.001f;

        if (cr > 1) {
            // Example: from (0,0) to (10,0) with rx = ry = 2 and no rotation, rotatedCenterX = -5
            // and cr = 25/4 * 1.001 ≈ 6.256, so both radii grow by about 2.501 to about 5.003.
            float radiusScale = (float)Math.sqrt(cr);
            rx *= radiusScale;
            ry *= radiusScale;
            rxSquared = rx * rx;
            rySquared = ry * ry;
        }

        float dq = rxSquared * rotatedYSquared + rySquared * rotatedXSquared;
        float pq = (rxSquared * rySquared - rxSquared * rotatedYSquared - rySquared * rotatedXSquared) / dq;
        // q scales the offset from the chord midpoint to the centre; it is near zero when the
        // radii were just enlarged to fit.
        float q = (float)Math.sqrt(pq);
        // Of the two ellipses through both points, equal flags pick the centre on the other side
        // of the chord.
        if (largeFlag == sweepFlag) q = -q;

        float aq = q * rx * rotatedCenterY / ry;
        float bq = -q * ry * rotatedCenterX / rx;

        // Rotates the centre offset back by +angle and adds the chord midpoint to get the centre
        // in path coordinates.
        float centerX = cosTheta * aq - sinTheta * bq + (fromX + toX) / 2f;
        float centerY = sinTheta * aq + cosTheta * bq + (fromY + toY) / 2f;

        // The start angle runs from the x axis to the start point's direction around the centre on
        // the unit-scaled ellipse.
        float startAngle = angleBetween(
                1, 0,
                (rotatedCenterX - aq) / rx,
                (rotatedCenterY - bq) / ry) ;
        // The sweep is the angle between the unit-scaled vectors from the centre to the start
        // point and to the end point.
        float sweepAngle = angleBetween(
                (rotatedCenterX - aq) / rx,
                (rotatedCenterY - bq) / ry,
                (-rotatedCenterX - aq) / rx,
                (-rotatedCenterY - bq) / ry);

        // The sweep flag fixes the direction: 0 forces a negative sweep and 1 a positive one; for
        // example, -90 with flag 1 becomes 270.
        if (sweepFlag == 0 && sweepAngle > 0) {
            sweepAngle -= 360;
        } else if (sweepFlag != 0 && sweepAngle < 0) {
            sweepAngle += 360;
        }

        // An unrotated ellipse can be drawn directly, with bounds around its centre.
        if (angle % 360 == 0f) {
            arcBounds.set(
                    centerX - rx,
                    centerY - ry,
                    centerX + rx,
                    centerY + ry);
            path.arcTo(arcBounds, startAngle, sweepAngle);
        } else {
            // For a rotated ellipse, the bounds sit around the origin. The path is first mapped
            // into the ellipse frame so that its current point lines up, the arc is added there,
            // and the whole path is mapped back.
            arcBounds.set(
                    -rx,
                    -ry,
                    rx,
                    ry);
            transform.reset();
            transform.postRotate(angle);
            transform.postTranslate(centerX, centerY);
            transform.invert(inverseTransform);
            path.transform(inverseTransform);
            path.arcTo(arcBounds, startAngle, sweepAngle);
            path.transform(transform);
        }
    }

    public android.graphics.Path parsePath(final String pathData) {
        Log.d("CyreRen", "parsePath");
        // A null string fails on the length call inside parsePathData.
        return parsePathData(pathData);
    }

    /**
     * Parses SVG path data into an Android Path object, logging the given label.
     *
     * @param label    label written to the log
     * @param pathData path data in SVG format
     * @return the parsed path
     */
    public android.graphics.Path parsePathWithLog(final String label, final String pathData) {
        Log.d("CyreRen", "parsePath:" + label);
        return parsePathData(pathData);
    }
}
