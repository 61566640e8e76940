CREATE TABLE drug (id INTEGER PRIMARY KEY, favorite INTEGER NOT NULL DEFAULT 0, viewed INTEGER NOT NULL DEFAULT 0, rank INTEGER NOT NULL DEFAULT 0);
CREATE TABLE drug_text (drug_id INTEGER NOT NULL REFERENCES drug (id), language TEXT NOT NULL, name TEXT NOT NULL, dosage TEXT NOT NULL, description TEXT NOT NULL, warning TEXT NOT NULL, PRIMARY KEY (drug_id, language));
INSERT INTO drug (id) VALUES (1), (2), (3), (4), (5);
INSERT INTO drug_text VALUES
(1, 'en', 'Paracetamol', '500 mg to 1 g every 4 to 6 hours, at most 4 g a day.', 'Relieves pain and lowers fever.', 'Too much harms the liver.'),
(2, 'en', 'Ibuprofen', '200 to 400 mg every 6 to 8 hours, with food.', 'Relieves pain, fever and inflammation.', 'Can irritate the stomach.'),
(3, 'en', 'Amoxicillin', '500 mg every 8 hours for 5 to 7 days.', 'An antibiotic for bacterial infections.', 'Not for people allergic to penicillin.'),
(4, 'en', 'Omeprazole', '20 mg once a day before breakfast.', 'Lowers stomach acid.', 'Long use can lower vitamin B12.'),
(5, 'en', 'Metformin', '500 mg twice a day with meals.', 'Lowers blood sugar in type 2 diabetes.', 'Stop before surgery or contrast scans.'),
(1, 'de', 'Paracetamol', '500 mg bis 1 g alle 4 bis 6 Stunden, höchstens 4 g am Tag.', 'Lindert Schmerzen und senkt Fieber.', 'Zu viel schadet der Leber.'),
(2, 'de', 'Ibuprofen', '200 bis 400 mg alle 6 bis 8 Stunden, zum Essen.', 'Lindert Schmerzen, Fieber und Entzündungen.', 'Kann den Magen reizen.'),
(3, 'de', 'Amoxicillin', '500 mg alle 8 Stunden für 5 bis 7 Tage.', 'Ein Antibiotikum gegen bakterielle Infektionen.', 'Nicht bei Penicillinallergie.'),
(4, 'de', 'Omeprazol', '20 mg einmal täglich vor dem Frühstück.', 'Senkt die Magensäure.', 'Lange Einnahme kann Vitamin B12 senken.'),
(5, 'de', 'Metformin', '500 mg zweimal täglich zu den Mahlzeiten.', 'Senkt den Blutzucker bei Typ-2-Diabetes.', 'Vor Operationen oder Kontrastmitteln absetzen.'),
(1, 'pt', 'Paracetamol', '500 mg a 1 g a cada 4 a 6 horas, no máximo 4 g por dia.', 'Alivia a dor e baixa a febre.', 'Em excesso prejudica o fígado.'),
(2, 'pt', 'Ibuprofeno', '200 a 400 mg a cada 6 a 8 horas, com alimentos.', 'Alivia dor, febre e inflamação.', 'Pode irritar o estômago.'),
(3, 'pt', 'Amoxicilina', '500 mg a cada 8 horas durante 5 a 7 dias.', 'Antibiótico para infecções bacterianas.', 'Não usar em alergia à penicilina.'),
(4, 'pt', 'Omeprazol', '20 mg uma vez ao dia antes do café da manhã.', 'Reduz o ácido do estômago.', 'O uso prolongado pode baixar a vitamina B12.'),
(5, 'pt', 'Metformina', '500 mg duas vezes ao dia com as refeições.', 'Baixa o açúcar no sangue no diabetes tipo 2.', 'Suspender antes de cirurgias ou exames com contraste.'),
(1, 'fr', 'Paracétamol', '500 mg à 1 g toutes les 4 à 6 heures, au plus 4 g par jour.', 'Soulage la douleur et fait baisser la fièvre.', 'Un excès abîme le foie.'),
(2, 'fr', 'Ibuprofène', '200 à 400 mg toutes les 6 à 8 heures, au repas.', 'Soulage la douleur, la fièvre et l''inflammation.', 'Peut irriter l''estomac.'),
(3, 'fr', 'Amoxicilline', '500 mg toutes les 8 heures pendant 5 à 7 jours.', 'Un antibiotique contre les infections bactériennes.', 'Pas en cas d''allergie à la pénicilline.'),
(4, 'fr', 'Oméprazole', '20 mg une fois par jour avant le petit-déjeuner.', 'Réduit l''acidité gastrique.', 'Un usage prolongé peut baisser la vitamine B12.'),
(5, 'fr', 'Metformine', '500 mg deux fois par jour aux repas.', 'Fait baisser la glycémie du diabète de type 2.', 'Arrêter avant une chirurgie ou un examen avec contraste.'),
(1, 'es', 'Paracetamol', '500 mg a 1 g cada 4 a 6 horas, como máximo 4 g al día.', 'Alivia el dolor y baja la fiebre.', 'En exceso daña el hígado.'),
(2, 'es', 'Ibuprofeno', '200 a 400 mg cada 6 a 8 horas, con comida.', 'Alivia el dolor, la fiebre y la inflamación.', 'Puede irritar el estómago.'),
(3, 'es', 'Amoxicilina', '500 mg cada 8 horas durante 5 a 7 días.', 'Un antibiótico para infecciones bacterianas.', 'No en caso de alergia a la penicilina.'),
(4, 'es', 'Omeprazol', '20 mg una vez al día antes del desayuno.', 'Reduce el ácido del estómago.', 'El uso prolongado puede bajar la vitamina B12.'),
(5, 'es', 'Metformina', '500 mg dos veces al día con las comidas.', 'Baja el azúcar en sangre en la diabetes tipo 2.', 'Suspender antes de una cirugía o prueba con contraste.');
