package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import a0.ViewUtils;

/**
 * This implementation can detect and decode QR Codes in an image.
 * Localiza y decodifica QR Codes en una imagen.
 *
 */
public final class QrCodeReader implements Reader {
    // Sin puntos de resultado (usado para códigos puros)
    public static final ResultPoint[] EMPTY = new ResultPoint[0];

    /**
     * One decoder instance serves every call to decode on this reader; both the pure and the
     * located path hand their sampled grid to it.
     */
    public final Decoder decoder = new Decoder();

    /**
     * Intenta encontrar y decodificar un QR Code en la imagen binaria.
     **/
    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        // Both branches must assign decoderResult and points, since the code after the if/else
        // reads them for every result.
        DecoderResult decoderResult;
        ResultPoint[] points;

        //-- En caso la entrada sea un QR Code puro (sin rotación ni distorsión).
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            // Obtiene la matriz de bits procesada desde la imagen.
            BitMatrix bits = image.a();

            //-- Obtiene los puntos de limite superior izquierdo y inferior derecho de los bordes del QR Code en la matriz de bits.
            int[] leftTopBlack = bits.e();
            int[] rightBottomBlack = bits.c();

            //-- En caso no hayan puntos límite finaliza.
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.f;
            }
            //-- Calcula la altura y el ancho de la matriz de bits.
            int height = bits.e;
            int width = bits.d;

            //-- Inicializa X y Y desde el punto superior izquierdo del QR Code.
            int x = leftTopBlack[0];
            int y = leftTopBlack[1];

            //-- Inicializa un valor booleano para alternar entre blanco y negro.
            boolean blackPixel = true;

            //-- Inicializa un contador para el número de veces que se alterna entre blanco y negro.
            int moduleAlternationCount = 0;

            //-- Mientras la posicion (X, Y) este dentro de los bordes de la imagen
            while (x < width && y < height) {
                // Each pass steps one pixel right and one down, so the walk follows the diagonal
                // from leftTopBlack, and blackPixel starting true assumes that first pixel is
                // dark.
                boolean pixelState = bits.b(x, y);
                if (blackPixel != pixelState) {
                    moduleAlternationCount++;

                    //-- En caso se alterne 5 veces
                    if (moduleAlternationCount == 5) {
                        // The fifth change of colour ends the walk; across a 1:1:3:1:1 finder
                        // pattern that lands 7 modules from the start.
                        break;
                    }
                    blackPixel = !blackPixel;
                }
                x++;
                y++;
            }

            //-- Si no se lee bien el QR Code, termina la operacion.
            if (x == width || y == height) {
                // Reaching either edge before five changes means no full finder pattern lay on the
                // diagonal.
                throw NotFoundException.f;
            }

            //-- Calcula el tamaño del módulo (unidad más pequeña) del QR Code.
            float moduleSize = (float) (x - leftTopBlack[0]) / 7.0f;
            // moduleSize is the walk length over 7, so a 28-pixel walk gives 4.0; x and y then go
            // back to the top-left corner.
            y = leftTopBlack[1];

            // Here right holds the bottom row and left the rightmost column; the checks below
            // compare them with y and x in that sense.
            int right = rightBottomBlack[1];
            x = leftTopBlack[0];

            int left = rightBottomBlack[0];
            // A first corner at or past the second leaves no area to sample.
            if (x >= left || y >= right) {
                throw NotFoundException.f;
            }

            //Diferencia de ancho y largo del QR.
            int difference = right - y;
            // A region taller than wide, or the reverse, is made square using the height, and the
            // new right column must still lie inside the matrix.
            if (difference != left - x) {
                left = x + difference;
                //-- Si se sale de la imagen no es un QR válido.
                if (left >= bits.d) {
                    throw NotFoundException.f;
                }
            }

            // Calcular el ancho y el alto en número de módulos en el QR.
            // En las coordenadas de imagen calcular los puntos donde
            // Se debe tomar las muestras de los modulos
            int columns = Math.round((left - x + 1) / moduleSize);
            // Spans include both end pixels, hence the +1: 84 pixels at module size 4 give 21
            // modules.
            int rows = Math.round((difference + 1) / moduleSize);
            // Sin se tiene una ancho y alto cero terminar operacion
            if (columns <= 0 || rows <= 0) {
                throw NotFoundException.f;
            }
            // Verificarmos que es un cuadrado de lo contrario no es un QR válido
            if (rows != columns) {
                throw NotFoundException.f;
            }
            // Desplaza los puntos de muestra medio módulo hacia el centro de cada módulo
            int nudge = (int) (moduleSize / 2.0f);
            // Truncated half module: size 4 gives 2, and any size under 2 gives 0, so any
            // overshoot below then fails instead of being shifted back.
            y += nudge;
            x += nudge;

            // Analiza el borde de la imagen
            int nudgedTooFarRight = x + (int) ((columns - 1) * moduleSize) - left;
            // The last sample column sits at x + (columns - 1) * moduleSize; an overshoot past the
            // right bound of at most one nudge is taken back, a larger one rejects the grid.
            if (nudgedTooFarRight > 0) {
                if (nudgedTooFarRight > nudge) {
                    throw NotFoundException.f;
                }
                x -= nudgedTooFarRight;
            }

            int nudgedTooFarDown = y + (int) ((rows - 1) * moduleSize) - right;
            // Same rule for the last sample row against the bottom bound.
            if (nudgedTooFarDown > 0) {
                if (nudgedTooFarDown > nudge) {
                    throw NotFoundException.f;
                }
                y -= nudgedTooFarDown;
            }
            // Construye la matriz de bits con los píxeles de los puntos de muestra
            BitMatrix bits1 = new BitMatrix(columns, rows);
            // One sample per module: row y1 is read at y + y1 * moduleSize and column x1 at x + x1
            // * moduleSize, truncated to whole pixels.
            for (int y1 = 0; y1 < rows; y1++) {
                int iOffset = y + (int) (y1 * moduleSize);
                for (int x1 = 0; x1 < columns; x1++) {
                    if (bits.b(x + (int) (x1 * moduleSize), iOffset)) {
                        bits1.f(x1, y1);
                    }
                }
            }
            decoderResult = decoder.decode(bits1, hints);
            // A pure code has no located patterns, so it reports the shared empty array, which the
            // mirror swap below skips.
            points = EMPTY;
        } else {
            // Detección general: localiza los patrones de posición y el de alineación
            BitMatrix image1 = image.a();
            Detector detector = new Detector(image1);

            // The detector and the finder get the same callback; with null hints both get null.
            ResultPointCallback resultPointCallback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            detector.b = resultPointCallback;
            FinderPatternFinder finder = new FinderPatternFinder(image1, resultPointCallback);
            boolean tryHarder = (hints != null && hints.containsKey(DecodeHintType.TRY_HARDER));

            int maxI = image1.e;
            int maxJ = image1.d;
            // Salto inicial entre filas escaneadas
            int iSkip = (maxI * 3) / (4 * 97);
            // Rows are sampled every iSkip lines: a 1164-row image gives 3492 / 388 = 9. Short
            // images and TRY_HARDER use 3 so small patterns are not stepped over.
            if (iSkip < 3 || tryHarder) {
                iSkip = 3;
            }

            // Run lengths for the current row: even states count dark runs, odd states light runs,
            // in the order dark, light, dark, light, dark.
            int[] stateCount = new int[5];


            boolean done = false;

            //-- Recorre las filas de la imagen buscando patrones de posición
            for (int i = iSkip - 1; i < maxI && !done; i += iSkip) {
                // Reinicia los contadores de estado de la fila
                finder.b(stateCount);
                // Each row starts again at state 0 with reset counts.
                int currentState = 0;
                for (int j = 0; j < maxJ; j++) {
                    if (finder.a.b(j, i)) {
                        // Black pixel
                        if ((currentState & 1) == 1) { // Counting white pixels
                            // A dark pixel after a light run opens the next state, which is a dark
                            // one.
                            currentState++;
                        }
                        stateCount[currentState]++;
                    } else { // White pixel
                        if ((currentState & 1) == 0) { // Counting black pixels
                            if (currentState == 4) { // A winner?
                                if (FinderPatternFinder.c(stateCount)) { // Yes
                                    boolean confirmed = finder.handlePossibleCenter(stateCount, i, j);
                                    if (confirmed) {
                                        // Start examining every other line. Checking each line turned out to be too
                                        // expensive and didn't improve performance.
                                        // Empiece a examinar cada dos lineas. Se descubrió que revisar cada linea 
                                        // es muy costoso y esto no mejora el desempeño del código
                                        iSkip = 2;
                                        // Once c is set, f() alone decides whether the row loop
                                        // ends.
                                        if (finder.c) {
                                            done = finder.f();
                                        } else {
                                            int rowSkip = 0;
                                            // Needs two patterns whose d is at least 2; the first
                                            // such pair sets c and gives rowSkip as their x gap
                                            // minus their y gap, halved: centers (100,100) and
                                            // (300,120) give (200 - 20) / 2 = 90.
                                            if (finder.b.size() > 1) {
                                                ResultPoint firstCandidate = null, secondCandidate = null;
                                                for (FinderPattern candidate : (ArrayList<FinderPattern>) finder.b) {
                                                    if (candidate.d >= 2) {
                                                        if (firstCandidate == null) {
                                                            firstCandidate = candidate;
                                                        } else {
                                                            secondCandidate = candidate;
                                                            finder.c = true;
                                                            rowSkip = (int) (Math.abs(firstCandidate.a - secondCandidate.a) - Math.abs(firstCandidate.b - secondCandidate.b)) / 2;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // A jump happens only when rowSkip exceeds the middle
                                            // run. j = maxJ - 1 ends this row, and once the loop
                                            // adds iSkip back, i has moved rowSkip - stateCount[2]
                                            // rows, e.g. 90 - 12 = 78.
                                            if (rowSkip > stateCount[2]) {
                                                // make sure we skip even past the right most line we confirmed
                                                // asegure que pase la linea de muestra a la derecha
                                                // but backup by the stateCount length for normal processing to resume
                                                // Pero respalda por la longitud del stateCount para el procedimiento normal puede continuar
                                                j = maxJ - 1;
                                                i += rowSkip - stateCount[2] - iSkip;
                                            }
                                        }

                                        // Counts restart after a confirmed center so the next
                                        // pattern starts from nothing.
                                        finder.b(stateCount);
                                        currentState = 0;
                                    } else {
                                        // A rejected run set does not go back to state 0: after g,
                                        // scanning resumes in state 3, counting light pixels.
                                        finder.g(stateCount);
                                        currentState = 3;
                                    }
                                } else {
                                    finder.g(stateCount);
                                    currentState = 3;
                                }
                            } else {
                                // A light pixel ending dark run 0 or 2 opens the following light
                                // state.
                                stateCount[++currentState]++;
                            }
                        } else { // Counting white pixels
                            // -- Conteo
                            stateCount[currentState]++;
                        }
                    }
                }

                // A pattern whose last dark run touches the right edge never meets a closing light
                // pixel, so the counts are tested once more with j = maxJ.
                if (FinderPatternFinder.c(stateCount)) {
                    // Confirmar la coincidencia horizontal
                    boolean confirmed = finder.handlePossibleCenter(stateCount, i, maxJ);
                    if (confirmed) {
                        // For later rows iSkip becomes the length of the first dark run.
                        iSkip = stateCount[0];
                        if (finder.c) {
                            done = finder.f();
                        }
                    }
                }
            }


            //-- Se necesitan al menos tres patrones de posición.
            int patternSize = finder.b.size();
            if (patternSize < 3) {
                throw NotFoundException.f;
            }

            // Suma de los tamaños de módulo estimados de los patrones restantes
            float totalModuleSize = 0.0f;
            // Pruning runs only with four or more candidates; exactly three are used as they are.
            if (patternSize > 3) {
                // Calcula el promedio y la desviación estándar del tamaño de módulo estimado.
                float mcdTotal = 0.0f;
                float mcdTotal2 = 0.0f;
                for (FinderPattern center : (ArrayList<FinderPattern>) finder.b) {
                    float size = center.c;
                    mcdTotal += size;
                    mcdTotal2 += size * size;
                }


                float mcd = mcdTotal / patternSize;
                // Population standard deviation from the sum and the sum of squares: c values 4,
                // 5, 6 give mean 5 and sqrt(77/3 - 25) ≈ 0.82.
                float mcdDesv = (float) Math.sqrt(mcdTotal2 / patternSize - mcd * mcd);

                // Ordena los patrones según su distancia al promedio
                Collections.sort(finder.b, new FinderPatternFinder.FurthestFromAverageComparator(mcd));

                // The limit never drops under 20% of the mean: mean 5 with deviation 0.8 gives
                // 1.0.
                float desv = Math.max(0.2f * mcd, mcdDesv);

                // Descartar los patrones que varían del promedio mucho
                for (int i = 0; i < finder.b.size() && finder.b.size() > 3; i++) {
                    // The list is sorted furthest-first and removal stops once three remain; i--
                    // keeps the index on the element that slid into the removed slot.
                    if (Math.abs(((FinderPattern) finder.b.get(i)).c - mcd) > desv) {
                        finder.b.remove(i);
                        i--;
                    }
                }
            }

            // Si quedan más de tres, conserva solo los tres primeros tras ordenar.
            if (finder.b.size() > 3) {
                // Calcula el tamaño de módulo promedio.
                for (FinderPattern center : (ArrayList<FinderPattern>) finder.b) {
                    // totalModuleSize is summed only here, over the patterns left after pruning.
                    totalModuleSize += center.c;
                }
                float averageModuleSize = totalModuleSize / finder.b.size();

                // Ordena los patrones por confirmaciones y cercanía al promedio.
                Collections.sort(finder.b, new FinderPatternFinder.CenterComparator(averageModuleSize));

                // Only the first three after CenterComparator's ordering stay; the list is cut in
                // place.
                finder.b.subList(3, finder.b.size()).clear();
            }

            // Exactly three patterns remain here, so indexes 0 to 2 are always filled.
            FinderPattern[] patternInfo = new FinderPattern[]{(FinderPattern) finder.b.get(0), (FinderPattern) finder.b.get(1), (FinderPattern) finder.b.get(2)};
            // Ordena los puntos de interés según su posición relativa
            ResultPoint.orderBestPatterns(patternInfo);

            // Calcula el tamaño del módulo del Código QR y de la versión del mismo.
            float MD = detector.calculateModuleSizeOneWay(patternInfo[1], patternInfo[2]);
            // Module size is the mean of the estimates along the two sides meeting at
            // patternInfo[1]; a value under 1 is rejected.
            float medidaModulo = (detector.calculateModuleSizeOneWay(patternInfo[1], patternInfo[0]) +
                    MD) / 2.0f;

            if (medidaModulo < 1.0f) {
                throw NotFoundException.f;
            }
            int denominador = ViewUtils.round(ResultPoint.distance(patternInfo[1], patternInfo[2]) / medidaModulo);
            int denominador2 = ViewUtils.round(ResultPoint.distance(patternInfo[1], patternInfo[0]) / medidaModulo);
            // Finder centers sit 3.5 modules in from each edge, hence + 7: a 21-module code has
            // centers 14 modules apart, 14 + 7 = 21.
            int dimension = ((denominador + denominador2) / 2) + 7;
            // Ajusta la dimensión para que cumpla dimension % 4 == 1
            switch (dimension & 3) {
                // Valid sizes are 4k + 1: off-by-one is corrected, so 24 or 26 becomes 25, while a
                // remainder of 3 is rejected.
                case 0:
                    dimension++;
                    break;
                case 2:
                    dimension--;
                    break;
                case 3:
                    throw NotFoundException.f;
            }
            // Tabla de información de versión (no se usa aquí)
            int[] decodeInfo = Version.e;
            if (dimension % 4 != 1) {
                throw FormatException.getFormatInstance();
            }
            Version version;
            try {
                // (dimension - 17) / 4 turns 25 into 2; an IllegalArgumentException here is
                // reported as a FormatException.
                version = Version.d((dimension - 17) / 4);
            } catch (IllegalArgumentException e) {
                throw FormatException.getFormatInstance();
            }
            int modulesBetweenFPCenters = version.c() - 7;

            // Busca el patrón de alineación cerca de la esquina inferior derecha
            ResultPoint bottomRightAlignmentPattern = null;
            // The alignment search runs only when version.b is non-empty; otherwise the
            // extrapolated corner is used.
            if (version.b.length > 0) {
                // The fourth corner completes the parallelogram: [2] - [1] + [0].
                float bottomRightX = (patternInfo[2].a - patternInfo[1].a) + patternInfo[0].a;
                float bottomRightY = (patternInfo[2].b - patternInfo[1].b) + patternInfo[0].b;
                // With 18 modules between centers this factor is 1 - 3/18 ≈ 0.83.
                float correctionToTopLeft = 1.0f - (3.0f / modulesBetweenFPCenters);

                int estAlignment = (int) android.support.v4.media.b_2.g(bottomRightX, patternInfo[1].a, correctionToTopLeft, patternInfo[1].a);
                int estAlignmentYi = (int) android.support.v4.media.b_2.g(bottomRightY, patternInfo[1].b, correctionToTopLeft, patternInfo[1].b);


                // Tries j = 4, 8 and 16; the first success ends the loop, and three failures leave
                // the pattern null.
                for (int j = 4; j <= 16; j <<= 1) {
                    try {
                        bottomRightAlignmentPattern = detector.findAlignmentInRegion(medidaModulo, estAlignment, estAlignmentYi, j);
                        break;
                    } catch (NotFoundException re) {
                        // Prueba con un área de búsqueda más amplia
                    }
                }
            }

            // With dimension 25 the far finder centers sit at 21.5; a found alignment pattern is
            // placed 3 modules further in, at 18.5, while the extrapolated corner keeps 21.5.
            float SenordimensionY = dimension - 3.5f;
            float estAlignmentX;
            float estAlignmentY;
            float tierras1;
            if (bottomRightAlignmentPattern != null) {
                estAlignmentX = bottomRightAlignmentPattern.a;
                estAlignmentY = bottomRightAlignmentPattern.b;
                tierras1 = SenordimensionY - 3.0f;
            } else {
                estAlignmentX = (patternInfo[2].a - patternInfo[1].a) + patternInfo[0].a;
                estAlignmentY = (patternInfo[2].b - patternInfo[1].b) + patternInfo[0].b;
                tierras1 = SenordimensionY;
            }
            // The first eight numbers give module-space points for the top-left, top-right,
            // bottom-right and bottom-left corners; the last eight give patternInfo[1], [2], the
            // bottom-right estimate and [0] in that same order, so both lists must be reordered
            // together.
            q2.a_2 transform = q2.a_2.c(3.5f, 3.5f, SenordimensionY, 3.5f, tierras1, tierras1, 3.5f, SenordimensionY, patternInfo[1].a, patternInfo[1].b, patternInfo[2].a, patternInfo[2].b, estAlignmentX, estAlignmentY, patternInfo[0].a, patternInfo[0].b);
            BitMatrix bits = gc.f_2.a(detector.a, dimension, dimension, transform);
            if (bottomRightAlignmentPattern == null) {
                // Points hold the three finder centers, plus the alignment pattern when one was
                // found.
                points = new ResultPoint[]{patternInfo[0], patternInfo[1], patternInfo[2]};
            } else {
                points = new ResultPoint[]{patternInfo[0], patternInfo[1], patternInfo[2], bottomRightAlignmentPattern};
            }
            decoderResult = decoder.decode(bits, hints);
        }


        if (decoderResult.f instanceof QRCodeDecoderMetaData) {
            QRCodeDecoderMetaData rawBytes = (QRCodeDecoderMetaData) decoderResult.f;
            // The length check keeps the swap away from the empty points of a pure code.
            if (rawBytes.a && points.length >= 3) {
                // Mirrored code: swap the first and third points.
                ResultPoint temp = points[0];
                points[0] = points[2];
                points[2] = temp;
            }
        }

        Result result = new Result(
                decoderResult.c,
                decoderResult.a,
                points, BarcodeFormat.QR_CODE);

        List<byte[]> byteSegments = decoderResult.d;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.e;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // Structured append keys are added only when g and h are both non-negative.
        if (decoderResult.g >= 0 && decoderResult.h >= 0) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.h);
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.g);
        }
        return result;
    }

    /**
     * All scan state lives in locals of decode, so there is nothing to clear between images.
     */
    @Override
    public final void reset() {
        // do nothing
    }

}
